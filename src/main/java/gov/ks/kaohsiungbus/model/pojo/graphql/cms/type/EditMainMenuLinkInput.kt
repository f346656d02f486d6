/*
 * Builds the GraphQL input object for editing a main-menu link. The marshaller checks each Input
 * field in turn and writes only those marked defined, so omitted fields stay out of the request
 * while a defined null is sent as an explicit null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every field defaults to Input.absent(), so any field the caller does not pass is left out of the
 * marshalled input.
 */
data class EditMainMenuLinkInput(
    val title: Input<String> = Input.absent(),
    val link: Input<String> = Input.absent(),
    val isTargetBlank: Input<Boolean> = Input.absent(),
    val isDisplay: Input<Boolean> = Input.absent(),
    val seq: Input<Int> = Input.absent(),
    val locale: Input<ENUM_MAINMENULINKS_LOCALE> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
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
            if (seq.defined) {
                writer.writeInt("seq", seq.value)
            }
            if (locale.defined) {
                // The enum is sent as its rawValue string; a defined null locale writes null
                // through the safe call.
                writer.writeString("locale", locale.value?.rawValue)
            }
        }
    }
}
