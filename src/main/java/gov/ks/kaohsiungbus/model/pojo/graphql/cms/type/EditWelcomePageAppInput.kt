/*
 * Holds the optional fields for editing a welcome page entry and serializes them as a GraphQL
 * input object. Every property is an Apollo Input that defaults to absent. The marshaller writes
 * only the fields marked defined, so a partial edit leaves the other fields out of the request. A
 * defined Input holding null is still written, with a null value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class EditWelcomePageAppInput(
    val title: Input<String?> = Input.absent(),
    val source: Input<String?> = Input.absent(),
    val onShelfAt: Input<Date?> = Input.absent(),
    val offShelfAt: Input<Date?> = Input.absent(),
    val seq: Input<Int?> = Input.absent(),
    val isDisplay: Input<Boolean?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (title.defined) {
                writer.writeString("title", title.value)
            }
            if (source.defined) {
                // The source is written through the ID custom scalar rather than as a plain
                // string, so the client's adapter for ID does the conversion.
                writer.writeCustom("source", CustomType.ID, source.value)
            }
            if (onShelfAt.defined) {
                // Both shelf dates go through the DATETIME custom scalar, so the Date is converted
                // by whatever adapter the client maps to that type.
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
}
