/*
 * Carries one optional where field into a GraphQL input object, which the nested InputID's
 * marshaller serializes.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteETicketServiceInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // An absent where skips the key entirely, while a defined null writes an explicit null
      // object.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
