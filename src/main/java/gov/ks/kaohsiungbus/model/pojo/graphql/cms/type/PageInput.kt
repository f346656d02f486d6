/*
 * Carries a page's fields as a GraphQL input object, and marshaller hands Apollo a callback that
 * writes only the defined fields. Dates become DATETIME custom scalars, the locale enum becomes
 * its raw string and child pages become a list of IDs.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.util.Date

data class PageInput(
        val title: Input<String> = Input.absent(),
        val shortUrl: Input<String?> = Input.absent(),
        val isPublish: Input<Boolean> = Input.absent(),
        val onShelfAt: Input<Date?> = Input.absent(),
        val offShelfAt: Input<Date?> = Input.absent(),
        val locale: Input<ENUM_PAGE_LOCALE?> = Input.absent(),
        val content: Input<String?> = Input.absent(),
        val children: Input<List<String?>?> = Input.absent(),
        val seq: Input<Int?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (title.defined) {
                writer.writeString("title", title.value)
            }
            if (shortUrl.defined) {
                writer.writeString("shortUrl", shortUrl.value)
            }
            if (isPublish.defined) {
                writer.writeBoolean("isPublish", isPublish.value)
            }
            if (onShelfAt.defined) {
                writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
            }
            if (offShelfAt.defined) {
                writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
            }
            if (locale.defined) {
                // A defined but null locale writes null, because the safe call yields no rawValue.
                writer.writeString("locale", locale.value?.rawValue)
            }
            if (content.defined) {
                writer.writeString("content", content.value)
            }
            if (children.defined) {
                // If children is defined as null, the whole list is written as null. Otherwise
                // each entry is written as an ID custom scalar in order, so a list of two IDs
                // becomes a two-item list.
                writer.writeList("children", if (children.value != null) InputFieldWriter.ListWriter { listItemWriter -> children.value?.forEach { listItemWriter.writeCustom(CustomType.ID, it) } } else null)
            }
            if (seq.defined) {
                writer.writeInt("seq", seq.value)
            }
        }
    }
}
