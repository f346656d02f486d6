/*
 * Serializes a set of optional page fields into a GraphQL input object. Each field is wrapped in
 * an Apollo Input, and the marshaller writes a key only when its Input is defined. That lets a
 * caller tell "leave unchanged" apart from "set to null".
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.util.Date

data class EditPageInput(
    val title: Input<String> = Input.absent(),
    val shortUrl: Input<String> = Input.absent(),
    val isPublish: Input<Boolean> = Input.absent(),
    val onShelfAt: Input<Date> = Input.absent(),
    val offShelfAt: Input<Date> = Input.absent(),
    val locale: Input<ENUM_PAGE_LOCALE> = Input.absent(),
    val content: Input<String> = Input.absent(),
    val children: Input<List<String>> = Input.absent(),
    val seq: Input<Int> = Input.absent()
) : InputType {
    /**
     * A field left at its default Input.absent() produces no key at all, while an Input defined
     * with a null value writes an explicit null.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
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
            // Dates go through the DATETIME custom scalar, so their wire format depends on the
            // adapter registered for that type.
            writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
        }
        if (offShelfAt.defined) {
            writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
        }
        if (locale.defined) {
            // The enum is sent as its rawValue string, and a defined null locale becomes null
            // through the safe call.
            writer.writeString("locale", locale.value?.rawValue)
        }
        if (content.defined) {
            writer.writeString("content", content.value)
        }
        if (children.defined) {
            // Each string is written as an ID scalar; a defined null list makes let return null,
            // so writeList gets no ListWriter and writes null.
            writer.writeList("children", children.value?.let { list ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    list.forEach { listItem ->
                        listItemWriter.writeCustom(CustomType.ID, listItem)}
                }
            })
        }
        if (seq.defined) {
            writer.writeInt("seq", seq.value)
        }
    }

}
