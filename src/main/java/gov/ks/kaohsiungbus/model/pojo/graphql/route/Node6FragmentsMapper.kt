/*
 * Apollo field mapper whose map builds RouteDebugQuery.Node6.Fragments from the given response
 * reader and reads no fields itself.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node6FragmentsMapper : ResponseFieldMapper<RouteDebugQuery.Node6.Fragments> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node6.Fragments =
      RouteDebugQuery.Node6.Fragments(reader)
}
