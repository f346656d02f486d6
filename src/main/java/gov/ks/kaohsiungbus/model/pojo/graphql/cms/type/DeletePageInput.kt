/*
 * Wraps one optional where field as GraphQL input, delegating the nested object's writing to
 * InputID's marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeletePageInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // The key appears only when where is defined, and as null if its value is null.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
