/*
 * Builds the variables for editing a bulletin. Each of the seven properties defaults to absent,
 * and marshaller() writes only the ones whose Input is defined. An edit therefore sends just the
 * fields the caller set. A defined Input that holds null is still written, as an explicit null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditBulletinInput(
    /**
     * 內容
     */
    val content: Input<String> = Input.absent(),
    /**
     * 上架時間
     */
    val onShelfAt: Input<Any> = Input.absent(),
    /**
     * 下架時間
     */
    val offShelfAt: Input<Any> = Input.absent(),
    /**
     * 內容連結
     */
    val link: Input<String> = Input.absent(),
    /**
     * 啟用
     */
    val enabled: Input<Boolean> = Input.absent(),
    /**
     * 語言代碼
     */
    val locale: Input<ENUM_BULLETIN_LOCALE> = Input.absent(),
    /**
     * 排序資料
     */
    val seq: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (content.defined) {
      writer.writeString("content", content.value as String?)
    }
    if (onShelfAt.defined) {
      // Both shelf times are typed Any and go through the DATE custom scalar, so the adapter
      // registered for that type decides how they are serialized.
      writer.writeCustom("onShelfAt", CustomType.DATE, onShelfAt.value)
    }
    if (offShelfAt.defined) {
      writer.writeCustom("offShelfAt", CustomType.DATE, offShelfAt.value)
    }
    if (link.defined) {
      writer.writeString("link", link.value as String?)
    }
    if (enabled.defined) {
      writer.writeBoolean("enabled", enabled.value as Boolean?)
    }
    if (locale.defined) {
      // The locale is sent as its rawValue string. A defined but null locale writes null.
      writer.writeString("locale", (locale.value as ENUM_BULLETIN_LOCALE?)?.rawValue)
    }
    if (seq.defined) {
      writer.writeInt("seq", seq.value as Int?)
    }
  }
}
