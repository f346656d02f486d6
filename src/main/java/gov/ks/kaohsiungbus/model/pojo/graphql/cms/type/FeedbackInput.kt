/*
 * Builds the GraphQL input object for a feedback submission. It can carry a route, a stop, a card
 * number, free text, and two enum choices. Each field defaults to absent, and the marshaller
 * writes only the defined ones. Enum fields go out as their raw string form.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FeedbackInput(
    val routeId: Input<Int?> = Input.absent(),
    val stopId: Input<Int?> = Input.absent(),
    val cardNo: Input<String?> = Input.absent(),
    val content: Input<String?> = Input.absent(),
    val type: Input<ENUM_FEEDBACK_TYPE?> = Input.absent(),
    val goBack: Input<ENUM_FEEDBACK_GOBACK?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (routeId.defined) {
                // Route and stop ids are plain Int scalars here, not the ID custom type.
                writer.writeInt("routeId", routeId.value)
            }
            if (stopId.defined) {
                writer.writeInt("stopId", stopId.value)
            }
            if (cardNo.defined) {
                writer.writeString("cardNo", cardNo.value)
            }
            if (content.defined) {
                writer.writeString("content", content.value)
            }
            if (type.defined) {
                // The enum goes out as its rawValue string. The safe call turns a defined null
                // into an explicit null rather than throwing.
                writer.writeString("type", type.value?.rawValue)
            }
            if (goBack.defined) {
                writer.writeString("goBack", goBack.value?.rawValue)
            }
        }
    }
}
