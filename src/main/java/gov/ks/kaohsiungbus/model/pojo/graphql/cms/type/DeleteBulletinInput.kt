package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to delete a existing bulletin */
data class DeleteBulletinInput(
  /** id of the bulletin to delete */
  val `where`: Input<InputID> = Input.absent()
) : InputType {
  /**
   * "where" is only written when defined, so the Input.absent() default sends no field, unlike an
   * explicit null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
