/*
 * Carries a blog entry's editable fields as a GraphQL input object. The marshaller writes each
 * defined field in declaration order and skips absent ones, so a field left at its default is
 * omitted from the output.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

/**
 A type describing input objects
 */
data class EditBlogInput(
  val title: Input<String?> = Input.absent(),
  val content: Input<String?> = Input.absent(),
  val onShelfAt: Input<Date?> = Input.absent(),
  val offShelfAt: Input<Date?> = Input.absent(),
  val seq: Input<Int?> = Input.absent(),
  val isPublish: Input<Boolean?> = Input.absent(),
  val locale: Input<ENUM_BLOG_LOCALE?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (title.defined) {
      writer.writeString("title", title.value)
    }
    if (content.defined) {
      writer.writeString("content", content.value)
    }
    if (onShelfAt.defined) {
      // Dates are written through the DATETIME custom scalar rather than as plain strings.
      writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
    }
    if (offShelfAt.defined) {
      writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
    }
    if (seq.defined) {
      writer.writeInt("seq", seq.value)
    }
    if (isPublish.defined) {
      writer.writeBoolean("isPublish", isPublish.value)
    }
    if (locale.defined) {
      // The enum is written as its rawValue string, so CHINESE becomes "chinese"; a defined null
      // locale writes null.
      writer.writeString("locale", locale.value?.rawValue)
    }
  }
}
