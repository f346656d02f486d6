/*
 * Function object that builds a ClogMessage fragment from a reader by calling ClogMessage.invoke,
 * keeping no state between calls.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.ClogMessage

internal object Node3FragmentsClogMessageReader : Function1<ResponseReader, ClogMessage> {
  override  fun invoke(reader: ResponseReader) : ClogMessage = ClogMessage.invoke(reader)

}
