/*
 * Groups a where selector and a data edit object into one update input. The marshaller turns the
 * set parts into keys of a GraphQL input object.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateStopTimeTableInput(
  val where: Input<InputID> = Input.absent(),
  val `data`: Input<EditStopTimeTableInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      // The two checks are independent, so a request may carry where alone, data alone, both or
      // neither.
      if (where.defined) {
        it.writeObject("where", where.value?.marshaller())
      }
      if (data.defined) {
        it.writeObject("data", data.value?.marshaller())
      }
    }
  }
}
