/*
 * Builds a menu-link GraphQL input whose marshaller writes only the fields that were set, so
 * absent fields are left out of the request instead of being sent as null. A field given an
 * explicit null is still defined, and its null value is passed to the writer.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every field defaults to Input.absent(), so callers name only what they need;
 * MainMenuLinkInput(seq = Input.fromNullable(3)) writes just seq: 3.
 */
data class MainMenuLinkInput(
    val title: Input<String> = Input.absent(),
    val link: Input<String> = Input.absent(),
    val isTargetBlank: Input<Boolean> = Input.absent(),
    val isDisplay: Input<Boolean> = Input.absent(),
    val seq: Input<Int> = Input.absent(),
    val locale: Input<ENUM_MAINMENULINKS_LOCALE> = Input.absent()
):InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if(title.defined){
                writer.writeString("title", title.value)
            }
            if(link.defined){
                writer.writeString("link", link.value)
            }
            if(isTargetBlank.defined){
                writer.writeBoolean("isTargetBlank", isTargetBlank.value)
            }
            if(isDisplay.defined){
                writer.writeBoolean("isDisplay", isDisplay.value)
            }
            if(seq.defined){
                writer.writeInt("seq", seq.value)
            }
            if(locale.defined){
                // The enum is sent as its rawValue string; a defined but null locale reaches the
                // writer as null through the safe call.
                writer.writeString("locale", locale.value?.rawValue)
            }
        }
    }
}
