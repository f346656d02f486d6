/*
 * Wraps an optional user payload as the "data" field of a GraphQL create-user input.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Create a new user input */
data class CreateUserInput(
  /** User to create */
  val `data`: Input<UserInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (data.defined) {
      // Nested fields come from the payload's own marshaller.
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
