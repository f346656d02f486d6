/*
 * Serializes edits to a bus feature type, writing a field only when its Input is defined so that
 * unset fields stay out of the request.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditBusFeatureTypeInput(
    /**
     * 旗標
     */
    val flag: Input<String> = Input.absent(),
    /**
     * 名稱
     */
    val name: Input<String> = Input.absent(),
    /**
     * 公車型式對應表
     */
    val bus_type_maps: Input<List<String>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (flag.defined) {
      writer.writeString("flag", flag.value as String?)
    }
    if (name.defined) {
      writer.writeString("name", name.value as String?)
    }
    if (bus_type_maps.defined) {
      // Each string in bus_type_maps is written as an ID custom scalar. If the list is defined but
      // null, the ?.let hands writeList a null list writer.
      writer.writeList("bus_type_maps", (bus_type_maps.value as List<String>?)?.let {
        InputFieldWriter.ListWriter { listItemWriter ->
          it.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
        }
      })
    }
  }
}
