/*
 * Function object that builds a ClogMessage fragment from a response reader and reads no fields
 * itself.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.ClogMessage

internal object Node6FragmentsClogMessageReader : Function1<ResponseReader, ClogMessage> {
  override fun invoke(reader: ResponseReader): ClogMessage = ClogMessage(reader)
}
