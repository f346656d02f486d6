/*
 * Holds the where ID and the edit payload of a rank update, and writes them as GraphQL input
 * fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateRankInput(
  val where: Input<InputID> = Input.absent(),
  val data: Input<EditRankInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
    if (data.defined) {
      // An undefined data input leaves the key out, which differs from sending an explicit null.
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
