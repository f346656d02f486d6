/*
 * Builds the bus feature type input, writing flag, name and bus_type_maps only when each Input is
 * defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * @param flag optional
 * @param name optional
 * @param bus_type_maps optional
 */
data class BusFeatureTypeInput (
  val flag: Input<String> = Input.absent(),
  val name: Input<String> = Input.absent(),
  val bus_type_maps: Input<List<String>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (flag.defined) {
      writer.writeString("flag", flag.value)
    }
    if (name.defined) {
      writer.writeString("name", name.value)
    }
    if (bus_type_maps.defined) {
      // A null list is written as null; otherwise each string is written as an ID custom scalar
      // through a ListWriter, keeping the caller's order.
      writer.writeList("bus_type_maps", bus_type_maps.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
        }
      })
    }
  }
}
