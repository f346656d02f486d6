/*
 * Builds the bulletin input object for CMS GraphQL mutations, with every field optional through
 * Apollo's Input. The marshaller emits a field only when its Input is defined, so leaving one
 * absent omits it, whereas a defined null is written as null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * @param content optional
 * @param onShelfAt optional
 * @param offShelfAt optional
 * @param link optional
 * @param enabled optional
 * @param locale optional
 * @param seq optional
 */
data class BulletinInput (
  val content: Input<String> = Input.absent(),
  val onShelfAt: Input<Any> = Input.absent(),
  val offShelfAt: Input<Any> = Input.absent(),
  val link: Input<String> = Input.absent(),
  val enabled: Input<Boolean> = Input.absent(),
  val locale: Input<ENUM_BULLETIN_LOCALE> = Input.absent(),
  val seq: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (content.defined) {
      writer.writeString("content", content.value)
    }
    if (onShelfAt.defined) {
      // The shelf fields are typed Any and written as the DATE scalar rather than DATETIME, so
      // whatever object is passed must suit the client's DATE adapter.
      writer.writeCustom("onShelfAt", CustomType.DATE, onShelfAt.value)
    }
    if (offShelfAt.defined) {
      writer.writeCustom("offShelfAt", CustomType.DATE, offShelfAt.value)
    }
    if (link.defined) {
      writer.writeString("link", link.value)
    }
    if (enabled.defined) {
      writer.writeBoolean("enabled", enabled.value)
    }
    if (locale.defined) {
      // The enum goes out as its rawValue, with a defined null locale becoming null.
      writer.writeString("locale", locale.value?.rawValue)
    }
    if (seq.defined) {
      writer.writeInt("seq", seq.value)
    }
  }
}
