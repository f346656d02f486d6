/*
 * Sends a single optional where field as GraphQL input, written by the nested InputID marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeletePlayFormInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // An absent default writes nothing here; a defined null value writes an explicit null.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
