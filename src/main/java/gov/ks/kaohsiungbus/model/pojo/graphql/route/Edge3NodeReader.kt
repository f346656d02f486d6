/*
 * Function value that turns a response reader into a RouteDebugQuery.Node2 by handing the reader
 * to its constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge3NodeReader : Function1<ResponseReader, RouteDebugQuery.Node2> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node2 = RouteDebugQuery.Node2(reader)
}
