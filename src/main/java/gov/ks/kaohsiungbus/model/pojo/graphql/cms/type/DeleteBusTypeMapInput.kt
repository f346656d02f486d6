package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to delete a existing bus-type-map */
data class DeleteBusTypeMapInput(
  /** id of the bus-type-map to delete */
  val `where`: Input<InputID> = Input.absent()
) : InputType {
  /**
   * With the Input.absent() default nothing is written; a defined null value still writes "where"
   * as null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
