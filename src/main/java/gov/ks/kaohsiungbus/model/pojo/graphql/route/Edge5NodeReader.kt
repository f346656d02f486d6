/*
 * Function value that turns a response reader into a RouteDebugQuery.Node4 by handing the reader
 * to its constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge5NodeReader : Function1<ResponseReader, RouteDebugQuery.Node4> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node4 = RouteDebugQuery.Node4(reader)
}
