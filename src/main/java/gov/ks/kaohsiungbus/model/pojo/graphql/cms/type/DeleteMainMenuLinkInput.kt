/*
 * Holds one optional where field for a GraphQL input, serialized by delegating to InputID's
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteMainMenuLinkInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // Only a defined Input reaches the writer; a defined null value produces an explicit null.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
