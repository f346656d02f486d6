/*
 * Combines a where ID and an edit payload for a role update, and writes each as a GraphQL input
 * field.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateRoleInput(
  val where: Input<InputID> = Input.absent(),
  val data: Input<EditRoleInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // The nested InputID writes its own fields through its marshaller, placed under the where
      // key.
      writer.writeObject("where", where.value?.marshaller())
    }
    if (data.defined) {
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
