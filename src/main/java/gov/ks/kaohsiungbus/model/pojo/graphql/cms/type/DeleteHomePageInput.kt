/*
 * Sends one optional where field as a GraphQL input, handing its serialization to the nested
 * InputID marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteHomePageInput(
  val where: Input<InputID> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      // The defined check separates an omitted key from an explicit null written when value is
      // null.
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
