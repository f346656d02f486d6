/*
 * Wraps an optional welcome-page-app payload as the "data" field of a GraphQL create input.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to create a new welcome-page-app */
data class CreateWelcomePageAppInput(
  /** welcome-page-app to create */
  val `data`: Input<WelcomePageAppInput> = Input.absent()
) : InputType {
  /**
   * Checking defined rather than null omits absent values but forwards explicit nulls.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (data.defined) {
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
