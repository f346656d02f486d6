/*
 * Maps a response onto RouteQuery.Node3.Fragments through Apollo's ResponseFieldMapper, passing
 * the reader unchanged to Fragments.invoke, where the fragment fields are read.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node3FragmentsMapper : ResponseFieldMapper<RouteQuery.Node3.Fragments> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node3.Fragments =RouteQuery.Node3.Fragments.invoke(responseReader)
}
