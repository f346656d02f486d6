/*
 * Function value that turns a response reader into a RouteDebugQuery.Node3 by handing the reader
 * to its constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge4NodeReader : Function1<ResponseReader, RouteDebugQuery.Node3> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node3 = RouteDebugQuery.Node3(reader)
}
