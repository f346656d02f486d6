/*
 * Adapts ResponseFieldMapper to StationEstimateForWidgetQuery.Routes by passing the reader to
 * Routes.invoke, the same builder DataRoutesReader calls.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoutesFieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Routes> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Routes {
        return StationEstimateForWidgetQuery.Routes.invoke(responseReader)
    }
}
