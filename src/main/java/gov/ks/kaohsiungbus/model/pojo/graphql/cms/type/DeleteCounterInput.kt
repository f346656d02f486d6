package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to delete a existing counter */
data class DeleteCounterInput(
  /** id of the counter to delete */
  val `where`: Input<InputID> = Input.absent()
) : InputType {
  /**
   * "where" appears in the request only when defined; a defined null value is sent as explicit
   * null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
