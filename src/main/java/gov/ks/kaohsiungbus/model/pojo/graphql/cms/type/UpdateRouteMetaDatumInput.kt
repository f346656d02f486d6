/*
 * Describes an update request as two optional parts, a where identifier and a data edit object.
 * Its marshaller copies whichever parts are set into the outgoing variables.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateRouteMetaDatumInput(
  val where: Input<InputID> = Input.absent(),
  val `data`: Input<EditRouteMetaDatumInput> = Input.absent()
) : InputType {
  /**
   * Only a lambda is returned here, so nothing is written until a writer is handed to it.
   */
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      if (where.defined) {
        it.writeObject("where", where.value?.marshaller())
      }
      if (data.defined) {
        it.writeObject("data", data.value?.marshaller())
      }
    }
  }
}
