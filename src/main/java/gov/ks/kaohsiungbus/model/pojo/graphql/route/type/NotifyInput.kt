/*
 * Describes a notification request as a GraphQL input object. The six leading fields are required
 * and always written. The five Input-wrapped fields default to absent, and the marshaller omits
 * each one unless it is defined. The start and end times go through the HourMin scalar.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class NotifyInput(
        val xno: Int,
        val stationId: Int,
        val goBack: Int,
        val earlier: Int,
        val token: String,
        val deviceType: String,
        val carId: Input<String> = Input.absent(),
        val date: Input<String> = Input.absent(),
        val day: Input<List<Int?>?> = Input.absent(),
        val startAt: Input<String> = Input.absent(),
        val endAt: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
        writer.writeInt("xno", xno)
        writer.writeInt("stationId", stationId)
        writer.writeInt("goBack", goBack)
        writer.writeInt("earlier", earlier)
        writer.writeString("token", token)
        writer.writeString("deviceType", deviceType)
        // Input.optional(null) still counts as defined, so in that case the key is written with a
        // null value.
        if (carId.defined) {
            writer.writeString("carId", carId.value)
        }
        if (date.defined) {
            writer.writeString("date", date.value)
        }
        if (day.defined) {
            // A defined but null list reaches writeList as null. Otherwise each element, including
            // null entries, is passed through writeInt in order.
            writer.writeList("day", day.value?.let { value -> InputFieldWriter.ListWriter {
                    listItemWriter ->
                    run {
                        for (item in value) {
                            listItemWriter.writeInt(item)
                        }
                    }
                }
            })
        }
        if (startAt.defined) {
            // Both time bounds use writeCustom with HOURMIN, which CustomType maps to a Kotlin
            // String.
            writer.writeCustom("startAt", CustomType.HOURMIN, startAt.value)
        }
        if (endAt.defined) {
            writer.writeCustom("endAt", CustomType.HOURMIN, endAt.value)
        }
    }

}
