/*
 * Maps a response onto RouteQuery.Node4.Fragments by delegating to its invoke; the mapper itself
 * reads no fields and holds no state.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node4FragmentsMapper : ResponseFieldMapper<RouteQuery.Node4.Fragments> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node4.Fragments  = RouteQuery.Node4.Fragments.invoke(responseReader)
}
