/*
 * Apollo field mapper whose map builds RouteDebugQuery.Node1.Fragments from the given response
 * reader and reads no fields itself.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node1FragmentsMapper : ResponseFieldMapper<RouteDebugQuery.Node1.Fragments> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node1.Fragments =
      RouteDebugQuery.Node1.Fragments(reader)
}
