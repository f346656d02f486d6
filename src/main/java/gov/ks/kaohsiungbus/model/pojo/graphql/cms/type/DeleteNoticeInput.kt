/*
 * Carries one optional where field into a GraphQL input, serialized through the nested InputID
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteNoticeInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // An absent where leaves the key out; a defined null writes an explicit null object.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
