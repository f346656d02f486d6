/*
 * Wraps a single optional where field as a GraphQL input and writes it through InputID's own
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteFeedbackInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // With the default Input.absent() nothing is written; a defined null still emits "where" as
      // null.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
