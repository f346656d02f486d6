/*
 * Reads a nested object into RouteDebugQuery.Node by handing the reader to Node.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNodeReader : Function1<ResponseReader, RouteDebugQuery.Node> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node = RouteDebugQuery.Node.invoke(reader)
}
