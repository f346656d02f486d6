/*
 * Builds the GraphQL input object for one travel-info record and turns it into request fields
 * through Apollo's input marshalling. Every property wraps its value in an Input that starts
 * absent. The marshaller checks each property in declaration order and writes only the defined
 * ones to the supplied writer. Absent properties are left out of the request, while a property
 * defined with a null value is written as null. Most fields go out as strings; the ID list, the
 * boolean and the two enums each need their own write call.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Callers pass named arguments for just the fields to send: TravelInfoInput(name =
 * Input.fromNullable("x")) marshals a single "name" entry and skips the other 36.
 */
data class TravelInfoInput(
  val rawId: Input<String> = Input.absent(),
  val name: Input<String> = Input.absent(),
  val zone: Input<String> = Input.absent(),
  val toldescribe: Input<String> = Input.absent(),
  val description: Input<String> = Input.absent(),
  val tel: Input<String> = Input.absent(),
  val add: Input<String> = Input.absent(),
  val zipcode: Input<String> = Input.absent(),
  val travellinginfo: Input<String> = Input.absent(),
  val opentime: Input<String> = Input.absent(),
  val picture1: Input<String> = Input.absent(),
  val picdescribe1: Input<String> = Input.absent(),
  val picture2: Input<String> = Input.absent(),
  val picdescribe2: Input<String> = Input.absent(),
  val picture3: Input<String> = Input.absent(),
  val picdescribe3: Input<String> = Input.absent(),
  val map: Input<String> = Input.absent(),
  val gov: Input<String> = Input.absent(),
  val orgclass: Input<String> = Input.absent(),
  val class1: Input<String> = Input.absent(),
  val class2: Input<String> = Input.absent(),
  val class3: Input<String> = Input.absent(),
  val level: Input<String> = Input.absent(),
  val website: Input<String> = Input.absent(),
  val parkinginfo: Input<String> = Input.absent(),
  val parkinginfo_px: Input<String> = Input.absent(),
  val parkinginfo_py: Input<String> = Input.absent(),
  val ticketinfo: Input<String> = Input.absent(),
  val remarks: Input<String> = Input.absent(),
  val keyword: Input<String> = Input.absent(),
  val changetime: Input<String> = Input.absent(),
  val source: Input<List<String>> = Input.absent(),
  val isPublish: Input<Boolean> = Input.absent(),
  val locale: Input<ENUM_TRAVELINFO_LOCALE> = Input.absent(),
  val lat: Input<String> = Input.absent(),
  val lon: Input<String> = Input.absent(),
  val spotType: Input<ENUM_TRAVELINFO_SPOTTYPE> = Input.absent()
) : InputType {
  // Nothing is written when this is called; the returned marshaller runs later, when Apollo hands
  // it a writer.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (rawId.defined) {
      writer.writeString("rawId", rawId.value)
    }
    if (name.defined) {
      writer.writeString("name", name.value)
    }
    if (zone.defined) {
      writer.writeString("zone", zone.value)
    }
    if (toldescribe.defined) {
      writer.writeString("toldescribe", toldescribe.value)
    }
    if (description.defined) {
      writer.writeString("description", description.value)
    }
    if (tel.defined) {
      writer.writeString("tel", tel.value)
    }
    if (add.defined) {
      writer.writeString("add", add.value)
    }
    if (zipcode.defined) {
      writer.writeString("zipcode", zipcode.value)
    }
    if (travellinginfo.defined) {
      writer.writeString("travellinginfo", travellinginfo.value)
    }
    if (opentime.defined) {
      writer.writeString("opentime", opentime.value)
    }
    if (picture1.defined) {
      writer.writeString("picture1", picture1.value)
    }
    if (picdescribe1.defined) {
      writer.writeString("picdescribe1", picdescribe1.value)
    }
    if (picture2.defined) {
      writer.writeString("picture2", picture2.value)
    }
    if (picdescribe2.defined) {
      writer.writeString("picdescribe2", picdescribe2.value)
    }
    if (picture3.defined) {
      writer.writeString("picture3", picture3.value)
    }
    if (picdescribe3.defined) {
      writer.writeString("picdescribe3", picdescribe3.value)
    }
    if (map.defined) {
      writer.writeString("map", map.value)
    }
    if (gov.defined) {
      writer.writeString("gov", gov.value)
    }
    if (orgclass.defined) {
      writer.writeString("orgclass", orgclass.value)
    }
    if (class1.defined) {
      writer.writeString("class1", class1.value)
    }
    if (class2.defined) {
      writer.writeString("class2", class2.value)
    }
    if (class3.defined) {
      writer.writeString("class3", class3.value)
    }
    if (level.defined) {
      writer.writeString("level", level.value)
    }
    if (website.defined) {
      writer.writeString("website", website.value)
    }
    if (parkinginfo.defined) {
      writer.writeString("parkinginfo", parkinginfo.value)
    }
    // These two are still sent as strings under their underscored keys, like every other text
    // field.
    if (parkinginfo_px.defined) {
      writer.writeString("parkinginfo_px", parkinginfo_px.value)
    }
    if (parkinginfo_py.defined) {
      writer.writeString("parkinginfo_py", parkinginfo_py.value)
    }
    if (ticketinfo.defined) {
      writer.writeString("ticketinfo", ticketinfo.value)
    }
    if (remarks.defined) {
      writer.writeString("remarks", remarks.value)
    }
    if (keyword.defined) {
      writer.writeString("keyword", keyword.value)
    }
    if (changetime.defined) {
      writer.writeString("changetime", changetime.value)
    }
    // A defined null list gives null from the let, so writeList receives null; otherwise each
    // element is written as the ID custom scalar, so ["a","b"] yields two ID items.
    if (source.defined) {
      writer.writeList("source", source.value?.let { _item ->
        InputFieldWriter.ListWriter { listItemWriter ->
          _item.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
        }
      })
    }
    // This is the only field written as a boolean, so a defined false is sent rather than skipped.
    if (isPublish.defined) {
      writer.writeBoolean("isPublish", isPublish.value)
    }
    // Enums go out as their rawValue string; the safe call makes a defined null enum write null
    // instead of throwing.
    if (locale.defined) {
      writer.writeString("locale", locale.value?.rawValue)
    }
    // Coordinates are typed and written as strings, so any numeric formatting is up to the caller.
    if (lat.defined) {
      writer.writeString("lat", lat.value)
    }
    if (lon.defined) {
      writer.writeString("lon", lon.value)
    }
    // Like locale, spotType is sent by its raw string value and passes a defined null through as
    // null.
    if (spotType.defined) {
      writer.writeString("spotType", spotType.value?.rawValue)
    }
  }
}
