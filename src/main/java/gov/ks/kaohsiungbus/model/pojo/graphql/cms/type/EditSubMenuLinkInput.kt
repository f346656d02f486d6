/*
 * Serializes an edit of a sub-menu link into a GraphQL input object. Each of the six fields
 * defaults to absent, and the marshaller writes only the defined ones, in declaration order. A
 * partial update therefore sends just the fields that changed.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditSubMenuLinkInput(
    val title: Input<String> = Input.absent(),
    val link: Input<String> = Input.absent(),
    val isTargetBlank: Input<Boolean> = Input.absent(),
    val isDisplay: Input<Boolean> = Input.absent(),
    val locale: Input<ENUM_SUBMENULINKS_LOCALE> = Input.absent(),
    val seq: Input<Int> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer: InputFieldWriter ->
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
            // The enum is sent as its raw string value, and the safe call lets a defined null
            // locale be written as null instead of throwing.
            if (locale.defined) {
                writer.writeString("locale", locale.value?.rawValue)
            }
            if (seq.defined) {
                writer.writeInt("seq", seq.value)
            }
        }
    }
}
