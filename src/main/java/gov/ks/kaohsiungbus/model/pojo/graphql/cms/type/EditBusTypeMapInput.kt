/*
 * Carries edits to a bus type mapping into a GraphQL request. All six properties default to
 * absent, and marshaller() emits only the defined ones, in declaration order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditBusTypeMapInput(
    /**
     * 原始公車型式文字
     */
    val rawType: Input<String> = Input.absent(),
    /**
     * 公車型式對應種類
     */
    val lowType: Input<ENUM_BUSTYPEMAP_LOWTYPE> = Input.absent(),
    /**
     * 公車型態顏色
     */
    val color: Input<String> = Input.absent(),
    /**
     * 公車旗標種類
     */
    val bus_feature_types: Input<List<String>> = Input.absent(),
    /**
     * 名稱
     */
    val name: Input<String> = Input.absent(),
    /**
     * 公車型態尺寸大小
     */
    val size: Input<ENUM_BUSTYPEMAP_SIZE> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (rawType.defined) {
      writer.writeString("rawType", rawType.value as String?)
    }
    if (lowType.defined) {
      // lowType and size are enums sent by their rawValue string, not by the Kotlin constant.
      writer.writeString("lowType", (lowType.value as ENUM_BUSTYPEMAP_LOWTYPE?)?.rawValue)
    }
    if (color.defined) {
      // color is passed through as a plain string, with no format check here.
      writer.writeString("color", color.value as String?)
    }
    if (bus_feature_types.defined) {
      // Feature types are linked by ID, so each element goes out through the ID custom scalar. A
      // present null list becomes a null list writer via ?.let.
      writer.writeList("bus_feature_types", (bus_feature_types.value as List<String>?)?.let {
        InputFieldWriter.ListWriter { listItemWriter ->
          it.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
        }
      })
    }
    if (name.defined) {
      writer.writeString("name", name.value as String?)
    }
    if (size.defined) {
      // A defined but null size writes null, the same as lowType.
      writer.writeString("size", (size.value as ENUM_BUSTYPEMAP_SIZE?)?.rawValue)
    }
  }
}
