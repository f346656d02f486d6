/*
 * Describes one submenu link for a GraphQL input object: title, link, target and display flags,
 * locale and sequence, all optional. The marshaller writes only the fields whose Input was
 * defined, in declared order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SubMenuLinkInput(
  val title: Input<String?> = Input.absent(),
  val link: Input<String?> = Input.absent(),
  val isTargetBlank: Input<Boolean?> = Input.absent(),
  val isDisplay: Input<Boolean?> = Input.absent(),
  val locale: Input<ENUM_SUBMENULINKS_LOCALE?> = Input.absent(),
  val seq: Input<Int?> = Input.absent(),
) : InputType {
  /**
   * Every field defaults to absent, so an instance built with no arguments writes no fields at
   * all.
   */
  override fun marshaller() = InputFieldMarshaller { writer ->
      if (title.defined) {
          writer.writeString("title", title.value)
      }
      if (link.defined) {
          writer.writeString("link", link.value)
      }
      if (isTargetBlank.defined) {
          writer.writeBoolean("isTargetBlank", isTargetBlank.value)
      }
      if (isDisplay.defined) {
          writer.writeBoolean("isDisplay", isDisplay.value)
      }
      if (locale.defined) {
          // The enum is sent as its rawValue string, and a defined null locale goes out as null.
          writer.writeString("locale", locale.value?.rawValue)
      }
      if (seq.defined) {
          writer.writeInt("seq", seq.value)
      }
  }
}
