/*
 * Turns a partial edit of a travel-info record into a GraphQL input object for Apollo requests.
 * Every property defaults to Input.absent(), and the marshaller writes a field only when its Input
 * is defined, so a caller sends just the fields it sets. A defined Input whose value is null still
 * reaches the writer, with a null value. Plain strings are written as they are, the source list is
 * written item by item as ID scalars, and the two enum fields are written as their rawValue
 * strings.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * As a data class, it gives value equality and a copy() that builds a variant with one or more
 * fields swapped, leaving the other fields as they were, absent ones included.
 */
data class EditTravelInfoInput(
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
  // Nothing is written here. The returned marshaller runs when Apollo hands it a writer, and it
  // then emits the defined fields in the order of this body.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    // Each field follows the same test. For example, EditTravelInfoInput(name =
    // Input.fromNullable("X")) writes only "name", and the other thirty-six fields are skipped.
    if (rawId.defined) {
      it.writeString("rawId", rawId.value)
    }
    if (name.defined) {
      it.writeString("name", name.value)
    }
    if (zone.defined) {
      it.writeString("zone", zone.value)
    }
    if (toldescribe.defined) {
      it.writeString("toldescribe", toldescribe.value)
    }
    if (description.defined) {
      it.writeString("description", description.value)
    }
    if (tel.defined) {
      it.writeString("tel", tel.value)
    }
    if (add.defined) {
      it.writeString("add", add.value)
    }
    if (zipcode.defined) {
      it.writeString("zipcode", zipcode.value)
    }
    if (travellinginfo.defined) {
      it.writeString("travellinginfo", travellinginfo.value)
    }
    if (opentime.defined) {
      it.writeString("opentime", opentime.value)
    }
    if (picture1.defined) {
      it.writeString("picture1", picture1.value)
    }
    if (picdescribe1.defined) {
      it.writeString("picdescribe1", picdescribe1.value)
    }
    if (picture2.defined) {
      it.writeString("picture2", picture2.value)
    }
    if (picdescribe2.defined) {
      it.writeString("picdescribe2", picdescribe2.value)
    }
    if (picture3.defined) {
      it.writeString("picture3", picture3.value)
    }
    if (picdescribe3.defined) {
      it.writeString("picdescribe3", picdescribe3.value)
    }
    if (map.defined) {
      it.writeString("map", map.value)
    }
    if (gov.defined) {
      it.writeString("gov", gov.value)
    }
    if (orgclass.defined) {
      it.writeString("orgclass", orgclass.value)
    }
    if (class1.defined) {
      it.writeString("class1", class1.value)
    }
    if (class2.defined) {
      it.writeString("class2", class2.value)
    }
    if (class3.defined) {
      it.writeString("class3", class3.value)
    }
    if (level.defined) {
      it.writeString("level", level.value)
    }
    if (website.defined) {
      it.writeString("website", website.value)
    }
    if (parkinginfo.defined) {
      it.writeString("parkinginfo", parkinginfo.value)
    }
    if (parkinginfo_px.defined) {
      it.writeString("parkinginfo_px", parkinginfo_px.value)
    }
    if (parkinginfo_py.defined) {
      it.writeString("parkinginfo_py", parkinginfo_py.value)
    }
    if (ticketinfo.defined) {
      it.writeString("ticketinfo", ticketinfo.value)
    }
    if (remarks.defined) {
      it.writeString("remarks", remarks.value)
    }
    if (keyword.defined) {
      it.writeString("keyword", keyword.value)
    }
    if (changetime.defined) {
      it.writeString("changetime", changetime.value)
    }
    // When the list value is null, writeList gets null and no ListWriter is made. Otherwise each
    // string is written through writeCustom as CustomType.ID, so ["a","b"] becomes two ID items in
    // the same order.
    if (source.defined) {
      // Inside forEach, `it` is the list item, which shadows the outer writer's `it`. The items
      // therefore go to listItemWriter and not to the object writer.
      it.writeList("source", source.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
          }
        })
    }
    // This is the only Boolean field, so it uses writeBoolean rather than writeString.
    if (isPublish.defined) {
      it.writeBoolean("isPublish", isPublish.value)
    }
    // The enum goes out as its rawValue string. The safe call keeps a defined-but-null locale as a
    // null value rather than throwing.
    if (locale.defined) {
      it.writeString("locale", locale.value?.rawValue)
    }
    if (lat.defined) {
      it.writeString("lat", lat.value)
    }
    if (lon.defined) {
      it.writeString("lon", lon.value)
    }
    // spotType follows the same rawValue and null handling as locale.
    if (spotType.defined) {
      it.writeString("spotType", spotType.value?.rawValue)
    }
  }
}
