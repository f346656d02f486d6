/*
 * Builds a GraphQL input with one optional where field, whose contents InputID's marshaller
 * writes.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * A delete mutation input
 */
data class DeleteMapMarkerInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // Leaving where at its absent default omits the key, whereas a defined null writes an
      // explicit null.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
