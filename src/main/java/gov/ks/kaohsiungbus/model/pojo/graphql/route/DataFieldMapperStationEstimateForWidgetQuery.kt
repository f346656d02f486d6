/*
 * Adapts Apollo's ResponseFieldMapper to StationEstimateForWidgetQuery.Data: it passes the whole
 * response reader to Data.invoke and returns the object that call builds.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapperStationEstimateForWidgetQuery : ResponseFieldMapper<StationEstimateForWidgetQuery.Data> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Data {
        return StationEstimateForWidgetQuery.Data.invoke(responseReader)
    }
}
