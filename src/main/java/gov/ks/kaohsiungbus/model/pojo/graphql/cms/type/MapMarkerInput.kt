/*
 * Builds a map-marker GraphQL input. Its marshaller always writes lat, lng and anchor, and writes
 * each Input-wrapped field only when it is defined. Dates go out as the DATETIME custom scalar and
 * enums as their rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

/**
 * lat, lng and anchor have no defaults and are not wrapped in Input, so every instance must supply
 * them.
 */
data class MapMarkerInput(
    val description: Input<String> = Input.absent(),
    val onShelfAt: Input<Date> = Input.absent(),
    val offShelfAt: Input<Date> = Input.absent(),
    val locale: Input<ENUM_MAPMARKER_LOCALE> = Input.absent(),
    val lat: Double,
    val lng: Double,
    val title: Input<String> = Input.absent(),
    val anchor: ENUM_MAPMARKER_ANCHOR
):InputType {
    override fun marshaller(): InputFieldMarshaller {

        return InputFieldMarshaller { writer ->
            if(description.defined){
                writer.writeString("description", description.value)
            }
            if(onShelfAt.defined){
                // Passed as the DATETIME custom scalar, so turning the Date into text is left to
                // the client's adapter for that type.
                writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
            }
            if(offShelfAt.defined){
                writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
            }
            if(locale.defined){
                writer.writeString("locale", locale.value?.rawValue)
            }
            // Written unconditionally, so a marker at 0.0, 0.0 still sends both coordinates.
            writer.writeDouble("lat", lat)
            writer.writeDouble("lng", lng)
            if(title.defined) {
                writer.writeString("title", title.value)
            }
            // anchor is non-null, so its rawValue is read without the safe call used for locale.
            writer.writeString("anchor", anchor.rawValue)
        }
    }
}
