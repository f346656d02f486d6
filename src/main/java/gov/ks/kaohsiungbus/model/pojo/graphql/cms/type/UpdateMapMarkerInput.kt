/*
 * Holds the where and data arguments of a map marker update and writes them as GraphQL input
 * fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateMapMarkerInput(
  val where: Input<InputID> = Input.absent(),
  val data: Input<EditMapMarkerInput> = Input.absent()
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
