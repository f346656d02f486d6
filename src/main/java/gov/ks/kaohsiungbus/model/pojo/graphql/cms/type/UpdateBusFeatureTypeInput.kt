/*
 * Pairs an InputID selector with EditBusFeatureTypeInput changes as an update input, and writes
 * each one as a nested object only when it is defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateBusFeatureTypeInput(
  val where: Input<InputID?> = Input.absent(),
  val `data`: Input<EditBusFeatureTypeInput?> = Input.absent(),
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
      if (where.defined) {
          writer.writeObject("where", where.value?.marshaller())
      }
      // If both where and data are absent, the marshaller writes no fields at all.
      if (this.`data`.defined) {
          writer.writeObject("data", this.`data`.value?.marshaller())
      }
  }
}
