/*
 * Gives the Apollo response parser a way to build the query's top-level Data from a
 * ResponseReader, by passing the reader to Data's constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<NearBusStationEstimateQuery.Data> {
  override fun map(responseReader: ResponseReader): NearBusStationEstimateQuery.Data =
      NearBusStationEstimateQuery.Data(responseReader)
}
