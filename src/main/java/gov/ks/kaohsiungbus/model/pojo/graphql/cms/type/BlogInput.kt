/*
 * Builds the blog input object for CMS GraphQL mutations, each field wrapped in Apollo's Input so
 * callers can leave it out. The marshaller writes only fields marked defined, in declaration
 * order, so absent fields never reach the request while defined ones, even holding null, are sent.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

/**
 * @param title optional
 * @param content optional
 * @param onShelfAt optional
 * @param offShelfAt optional
 * @param seq optional
 * @param isPublish optional
 * @param locale optional
 */
data class BlogInput (
  val title: Input<String> = Input.absent(),
  val content: Input<String> = Input.absent(),
  val onShelfAt: Input<Date> = Input.absent(),
  val offShelfAt: Input<Date> = Input.absent(),
  val seq: Input<Int> = Input.absent(),
  val isPublish: Input<Boolean> = Input.absent(),
  val locale: Input<ENUM_BLOG_LOCALE> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (title.defined) {
      writer.writeString("title", title.value)
    }
    if (content.defined) {
      writer.writeString("content", content.value)
    }
    if (onShelfAt.defined) {
      // Both shelf dates go out as the DATETIME custom scalar, so their wire format comes from the
      // client's adapter for that type.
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
      // The enum is sent as its rawValue string; the safe call turns a defined null locale into an
      // explicit null.
      writer.writeString("locale", locale.value?.rawValue)
    }
  }
}
