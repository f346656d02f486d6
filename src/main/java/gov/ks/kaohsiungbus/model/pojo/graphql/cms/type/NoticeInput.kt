/*
 * Builds a notice's fields as a GraphQL input object, each wrapped in Apollo's Input. Apollo calls
 * the writer that marshaller returns when it serializes variables. Fields whose Input is absent
 * are left out of the payload entirely.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class NoticeInput(
        val link: Input<String> = Input.absent(),
        val isPublish: Input<Boolean> = Input.absent(),
        val onShelfAt: Input<Date?> = Input.absent(),
        val offShelfAt: Input<Date?> = Input.absent(),
        val locale: Input<ENUM_NOTICE_LOCALE?> = Input.absent(),
        val content: Input<String?> = Input.absent(),
        val seq: Input<Int?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        // A field set with Input.optional(null) is defined, so it is written as an explicit null
        // rather than skipped.
        return InputFieldMarshaller { writer ->
            if (link.defined) {
                writer.writeString("link", link.value)
            }
            if (isPublish.defined) {
                writer.writeBoolean("isPublish", isPublish.value)
            }
            if (onShelfAt.defined) {
                // Dates go through the DATETIME custom type, so the adapter registered on the
                // client decides their wire format.
                writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
            }
            if (offShelfAt.defined) {
                writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
            }
            if (locale.defined) {
                writer.writeString("locale", locale.value?.rawValue)
            }
            if (content.defined) {
                writer.writeString("content", content.value)
            }
            if (seq.defined) {
                writer.writeInt("seq", seq.value)
            }
        }
    }
}
