/*
 * Pairs a where ID with an edit payload for a play form update, and writes both as GraphQL input
 * fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdatePlayFormInput(
  val where: Input<InputID> = Input.absent(),
  val data: Input<EditPlayFormInput> = Input.absent()
) : InputType {
  /**
   * The marshaller writes where before data, and skips any field whose Input is not defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
    if (data.defined) {
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
