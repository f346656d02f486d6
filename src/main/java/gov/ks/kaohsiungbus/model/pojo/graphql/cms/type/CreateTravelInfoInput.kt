/*
 * Wraps an optional travel-info payload as the "data" field of a GraphQL create input.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to create a new travel-info */
data class CreateTravelInfoInput(
  /** travel-info to create */
  val `data`: Input<TravelInfoInput> = Input.absent()
) : InputType {
  /**
   * An absent value writes no key, while a defined null passes a null marshaller to the writer.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (data.defined) {
      writer.writeObject("data", data.value?.marshaller())
    }
  }
}
