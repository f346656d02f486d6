/*
 * Models an update request as two optional input parts. The marshaller writes where and data as
 * nested objects when they are defined and leaves them out otherwise.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateTravelInfoInput(
  val where: Input<InputID> = Input.absent(),
  val `data`: Input<EditTravelInfoInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      if (where.defined) {
        it.writeObject("where", where.value?.marshaller())
      }
      // An empty instance built with no arguments marshals to an object with no keys.
      if (data.defined) {
        it.writeObject("data", data.value?.marshaller())
      }
    }
  }
}
