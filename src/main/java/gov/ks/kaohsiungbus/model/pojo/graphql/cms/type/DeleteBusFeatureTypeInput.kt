package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to delete a existing bus-feature-type */
data class DeleteBusFeatureTypeInput(
  /** id of the bus-feature-type to delete */
  val `where`: Input<InputID> = Input.absent()
) : InputType {
  /**
   * Absent and null differ: absent omits "where", while a defined null value sends "where" as
   * explicit null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
