/*
 * A function object that builds an Edge1 from the reader it is given, as readObject calls need.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : (ResponseReader) -> NearBusStationEstimateQuery.Edge1 {
  override fun invoke(responseReader: ResponseReader) =
      NearBusStationEstimateQuery.Edge1(responseReader)
}
