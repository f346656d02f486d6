/*
 * Pairs an InputID selector with EditBlogInput changes as an update input, and writes each one as
 * a nested object only when it is defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateBlogInput(
  val where: Input<InputID?> = Input.absent(),
  val `data`: Input<EditBlogInput?> = Input.absent(),
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
      if (where.defined) {
          // A defined null skips the nested marshaller and writes null for the field.
          writer.writeObject("where", where.value?.marshaller())
      }
      if (this.`data`.defined) {
          writer.writeObject("data", this.`data`.value?.marshaller())
      }
  }
}
