/*
 * Builds the input object for a map-marker edit mutation, with each field held as an Apollo Input
 * so a caller sets only what changes. On serialization, marshaller() writes a field only if it is
 * defined. Absent fields are left out of the object, while a defined field holding null is written
 * as an explicit null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class EditMapMarkerInput(
  val description: Input<String> = Input.absent(),
  val onShelfAt: Input<Date> = Input.absent(),
  val offShelfAt: Input<Date> = Input.absent(),
  val locale: Input<ENUM_MAPMARKER_LOCALE> = Input.absent(),
  val lat: Input<Double> = Input.absent(),
  val lng: Input<Double> = Input.absent(),
  val title: Input<String> = Input.absent(),
  val anchor: Input<ENUM_MAPMARKER_ANCHOR> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (description.defined) {
      it.writeString("description", description.value as String?)
    }
    if (onShelfAt.defined) {
      // The Date goes through the DATETIME custom scalar, so its wire form comes from the adapter
      // registered for that scalar.
      it.writeCustom("onShelfAt", CustomType.DATETIME as ScalarType, onShelfAt.value)
    }
    if (offShelfAt.defined) {
      it.writeCustom("offShelfAt", CustomType.DATETIME as ScalarType, offShelfAt.value)
    }
    if (locale.defined) {
      // The enum is sent as its rawValue string, and a null value stays null.
      it.writeString("locale", (locale.value as ENUM_MAPMARKER_LOCALE?)?.rawValue)
    }
    if (lat.defined) {
      it.writeDouble("lat", lat.value as Double?)
    }
    if (lng.defined) {
      it.writeDouble("lng", lng.value as Double?)
    }
    if (title.defined) {
      it.writeString("title", title.value as String?)
    }
    if (anchor.defined) {
      it.writeString("anchor", (anchor.value as ENUM_MAPMARKER_ANCHOR?)?.rawValue)
    }
  }
}
