/*
 * Serializes a bus type map into a GraphQL input object via Apollo's InputFieldMarshaller. Each
 * field is written only when its Input is defined, so absent ones are omitted and a defined null
 * is sent as null; the two enum fields are sent by their rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class BusTypeMapInput(
  val rawType: Input<String?> = Input.absent(),
  val lowType: Input<ENUM_BUSTYPEMAP_LOWTYPE?> = Input.absent(),
  val color: Input<String?> = Input.absent(),
  val bus_feature_types: Input<List<String?>?> = Input.absent(),
  val name: Input<String?> = Input.absent(),
  val size: Input<ENUM_BUSTYPEMAP_SIZE?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (rawType.defined) {
      it.writeString("rawType", rawType.value)
    }
    if (lowType.defined) {
      it.writeString("lowType", lowType.value?.rawValue)
    }
    if (color.defined) {
      it.writeString("color", color.value)
    }
    if (bus_feature_types.defined) {
      // A null list is written as null; otherwise each element is written as the custom ID scalar,
      // not a plain string.
      it.writeList("bus_feature_types", bus_feature_types.value?.let { bus_feature_types ->
        InputFieldWriter.ListWriter { listItemWriter ->
          for (bus_feature_type in bus_feature_types) {
            listItemWriter.writeCustom(CustomType.ID, bus_feature_type)
          }
        }
      })
    }
    if (name.defined) {
      it.writeString("name", name.value)
    }
    if (size.defined) {
      it.writeString("size", size.value?.rawValue)
    }
  }
}
