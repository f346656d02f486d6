/*
 * Pairs a where identifier with a data edit payload for an update. The marshaller emits only the
 * parts that were supplied and delegates nested content to their own marshallers.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateSubMenuLinkInput(
  val where: Input<InputID> = Input.absent(),
  val `data`: Input<EditSubMenuLinkInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      if (where.defined) {
        it.writeObject("where", where.value?.marshaller())
      }
      // The safe call turns a null value into a null write, so no exception is raised here.
      if (data.defined) {
        it.writeObject("data", data.value?.marshaller())
      }
    }
  }
}
