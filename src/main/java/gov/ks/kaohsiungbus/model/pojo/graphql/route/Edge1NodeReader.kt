/*
 * Reads a nested object into RouteDebugQuery.Node1 by handing the reader to Node1.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1NodeReader : Function1<ResponseReader, RouteDebugQuery.Node1> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Node1 = RouteDebugQuery.Node1.invoke(reader)
}
