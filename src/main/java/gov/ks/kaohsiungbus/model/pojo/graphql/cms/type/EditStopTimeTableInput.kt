/*
 * Builds the GraphQL input for editing a route's stop timetable, writing only the fields the
 * caller set.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditStopTimeTableInput(
    val routeId: Input<Int> = Input.absent(),
    val url: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer: InputFieldWriter ->
            if (routeId.defined) {
                writer.writeInt("routeId", routeId.value)
            }
            if (url.defined) {
                writer.writeString("url", url.value)
            }
        }
    }
}
