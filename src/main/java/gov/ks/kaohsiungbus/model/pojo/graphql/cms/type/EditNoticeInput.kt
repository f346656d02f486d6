/*
 * Builds the input object for a notice edit mutation, holding every field as an Apollo Input that
 * defaults to absent. marshaller() checks each field's defined flag in turn and writes only those
 * fields. Leaving a field absent keeps it out of the request, and a defined null is sent as null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class EditNoticeInput(
  val link: Input<String> = Input.absent(),
  val isPublish: Input<Boolean> = Input.absent(),
  val onShelfAt: Input<Date> = Input.absent(),
  val offShelfAt: Input<Date> = Input.absent(),
  val locale: Input<ENUM_NOTICE_LOCALE> = Input.absent(),
  val content: Input<String> = Input.absent(),
  val seq: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (link.defined) {
      it.writeString("link", link.value as String?)
    }
    if (isPublish.defined) {
      it.writeBoolean("isPublish", isPublish.value as Boolean?)
    }
    if (onShelfAt.defined) {
      it.writeCustom("onShelfAt", CustomType.DATETIME as ScalarType, onShelfAt.value)
    }
    if (offShelfAt.defined) {
      it.writeCustom("offShelfAt", CustomType.DATETIME as ScalarType, offShelfAt.value)
    }
    if (locale.defined) {
      // locale is sent as the enum's rawValue, or as null when the defined value is null.
      it.writeString("locale", (locale.value as ENUM_NOTICE_LOCALE?)?.rawValue)
    }
    if (content.defined) {
      it.writeString("content", content.value as String?)
    }
    if (seq.defined) {
      it.writeInt("seq", seq.value as Int?)
    }
  }
}
