/*
 * Holds one optional where field for a GraphQL input, with InputID's marshaller writing its
 * contents.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteRankInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // Without the defined check, an absent where and an explicit null would look the same.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
