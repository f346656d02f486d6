/*
 * Stateless function object that turns a reader into a BrokenMessage fragment by calling
 * BrokenMessage.invoke with the same reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.BrokenMessage

internal object Node4FragmentsBrokenMessageReader : Function1<ResponseReader, BrokenMessage> {
  override  fun invoke(reader: ResponseReader) : BrokenMessage = BrokenMessage.invoke(reader)

}
