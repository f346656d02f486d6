/*
 * Gives the Apollo runtime a mapper that turns a ResponseReader into the query's Routes object by
 * passing the reader to Routes' constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoutesMapper : ResponseFieldMapper<NearBusStationEstimateQuery.Routes> {
  override fun map(responseReader: ResponseReader): NearBusStationEstimateQuery.Routes =
      NearBusStationEstimateQuery.Routes(responseReader)
}
