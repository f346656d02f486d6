/*
 * Maps a response onto RouteQuery.Node.Fragments by delegating to its invoke; the mapper itself
 * reads no fields and holds no state.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFragmentsMapper : ResponseFieldMapper<RouteQuery.Node.Fragments> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node.Fragments  = RouteQuery.Node.Fragments.invoke(responseReader)
}
