/*
 * Carries the target ID and the edit payload for a notice update, and writes them as GraphQL input
 * fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateNoticeInput(
  val where: Input<InputID> = Input.absent(),
  val data: Input<EditNoticeInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
    // The nested edit input supplies its own marshaller, so its fields are written inside the data
    // object.
    if (data.defined) {
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
