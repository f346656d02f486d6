/*
 * Carries an update request as a GraphQL input object: a where selector and a data payload, each
 * written by its own nested marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateRouteGroupLineInput(
  val where: Input<InputID> = Input.absent(),
  val `data`: Input<EditRouteGroupLineInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      // Because both fields default to Input.absent(), a field the caller never sets is left out
      // of the output completely.
      if (where.defined) {
        it.writeObject("where", where.value?.marshaller())
      }
      if (data.defined) {
        it.writeObject("data", data.value?.marshaller())
      }
    }
  }
}
