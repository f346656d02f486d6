/*
 * Wraps a page update as a where ID plus an edit payload, and writes each one as a GraphQL input
 * field.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdatePageInput(
  val where: Input<InputID> = Input.absent(),
  val data: Input<EditPageInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
    if (data.defined) {
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
