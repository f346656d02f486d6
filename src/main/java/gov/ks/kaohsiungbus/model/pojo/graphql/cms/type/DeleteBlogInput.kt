package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** Input to delete a existing blog */
data class DeleteBlogInput(
  /** id of the blog to delete */
  val `where`: Input<InputID> = Input.absent()
) : InputType {
  /**
   * An absent "where" is not written at all; a defined but null value is written as null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (where.defined) {
      writer.writeObject("where", where.value?.marshaller())
    }
  }
}
