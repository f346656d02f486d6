/*
 * Holds the optional fields of a GraphQL welcome-page input object and serializes them through
 * Apollo's input marshaller. Each field defaults to Input.absent(), and the marshaller writes only
 * fields marked defined, so unset fields are left out of the request while a defined field is
 * written with whatever value it holds.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.util.Date

/**
 * Welcome page (歡迎頁)
 */
data class WelcomePageAppInput(
  /**
   * 歡迎頁名稱
   */
  val title: Input<String> = Input.absent(),
  /**
   * 歡迎頁來源
   */
  val source: Input<String> = Input.absent(),
  /**
   * 上架時間
   */
  val onShelfAt: Input<Date> = Input.absent(),
  /**
   * 下架時間
   */
  val offShelfAt: Input<Date> = Input.absent(),
  /**
   * 顯示順序
   */
  val seq: Input<Int> = Input.absent(),
  /**
   * 是否顯示
   */
  val isDisplay: Input<Boolean> = Input.absent()
) : InputType {
  /**
   * Checks fields in a fixed order (title, source, shelf times, seq, isDisplay); a field left
   * absent has no key written, so a caller can send just some of them.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer: InputFieldWriter ->
    if (title.defined) {
      writer.writeString("title", title.value)
    }
    if (source.defined) {
      // source is written as the schema's ID custom scalar rather than a plain string, so its wire
      // form comes from the ID adapter.
      writer.writeCustom("source", CustomType.ID, source.value)
    }
    if (onShelfAt.defined) {
      // Both shelf dates go through the DATETIME custom scalar, so their format depends on that
      // scalar's adapter.
      writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
    }
    if (offShelfAt.defined) {
      writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
    }
    if (seq.defined) {
      writer.writeInt("seq", seq.value)
    }
    if (isDisplay.defined) {
      writer.writeBoolean("isDisplay", isDisplay.value)
    }
  }
}
