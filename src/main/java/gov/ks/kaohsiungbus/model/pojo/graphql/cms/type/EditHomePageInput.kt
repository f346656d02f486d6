/*
 * Builds the GraphQL input object for editing a home-page entry. Each field wraps its value in
 * Apollo's Input. The marshaller writes only fields marked defined, so absent fields are left out
 * of the request while a defined null is sent as null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.util.Date

data class EditHomePageInput(
    val title: Input<String> = Input.absent(),
    val source: Input<String> = Input.absent(),
    val onShelfAt: Input<Date> = Input.absent(),
    val offShelfAt: Input<Date> = Input.absent(),
    val seq: Input<Int> = Input.absent(),
    val isDisplay: Input<Boolean> = Input.absent(),
    val play_forms: Input<List<String>> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (title.defined) {
                writer.writeString("title", title.value)
            }
            if (source.defined) {
                // source is written as the ID custom scalar rather than a plain string, so its
                // value goes through the writer's handling for CustomType.ID.
                writer.writeCustom("source", CustomType.ID, source.value)
            }
            if (onShelfAt.defined) {
                // Dates are written as the DATETIME custom scalar; offShelfAt below follows the
                // same rule.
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
            if (play_forms.defined) {
                // A defined but null list is written as null. Otherwise a ListWriter emits each
                // entry as an ID, so an empty list yields an empty GraphQL list.
                writer.writeList("play_forms", if (play_forms.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                    play_forms.value!!.forEach {
                        listItemWriter.writeCustom(CustomType.ID, it)
                    }
                } else null)
            }
        }
    }
}
