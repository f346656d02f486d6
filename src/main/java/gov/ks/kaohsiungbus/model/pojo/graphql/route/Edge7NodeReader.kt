/*
 * Function value that turns a response reader into a RouteDebugQuery.Node6 by handing the reader
 * to its constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge7NodeReader : Function1<ResponseReader, RouteDebugQuery.Node6> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node6 = RouteDebugQuery.Node6(reader)
}
