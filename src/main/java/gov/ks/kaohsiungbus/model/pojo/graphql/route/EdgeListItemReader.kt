/*
 * Reads one entry of a GraphQL list as a nested object and turns it into an Edge1.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

private object EdgeListItemReader : (ResponseReader.ListItemReader) -> NearBusStationEstimateQuery.Edge1 {
  /**
   * Passes the nested object to EdgeReader, so list entries and single edges are built the same
   * way.
   */
  override fun invoke(listItemReader: ResponseReader.ListItemReader) =
      listItemReader.readObject { edge -> EdgeReader(edge) }
}
