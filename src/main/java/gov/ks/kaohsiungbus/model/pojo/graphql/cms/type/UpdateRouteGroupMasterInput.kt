/*
 * Builds the update input for this type, with the target under where and the changed fields under
 * data. Each key is written only when its Input is defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateRouteGroupMasterInput(
  val where: Input<InputID> = Input.absent(),
  val `data`: Input<EditRouteGroupMasterInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      if (where.defined) {
        it.writeObject("where", where.value?.marshaller())
      }
      // A defined Input that holds null still writes the data key, passing null to writeObject
      // instead of skipping it.
      if (data.defined) {
        it.writeObject("data", data.value?.marshaller())
      }
    }
  }
}
