/*
 * A singleton function object that turns a ResponseReader into
 * StationEstimateForWidgetQuery.Routes by delegating to Routes.invoke, wherever a reader function
 * is expected.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataRoutesReader : Function1<ResponseReader, StationEstimateForWidgetQuery.Routes> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.Routes =
            StationEstimateForWidgetQuery.Routes.invoke(reader)
}
