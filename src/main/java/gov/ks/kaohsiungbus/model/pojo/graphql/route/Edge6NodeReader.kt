/*
 * Function value that turns a response reader into a RouteDebugQuery.Node5 by handing the reader
 * to its constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge6NodeReader : Function1<ResponseReader, RouteDebugQuery.Node5> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node5 = RouteDebugQuery.Node5(reader)
}
