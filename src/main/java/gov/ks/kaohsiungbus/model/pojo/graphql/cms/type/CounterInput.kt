/*
 * Serializes a counter input for GraphQL: target is required and always written, while action,
 * platform and count are written only when their Input is defined, with enums sent by rawValue, so
 * an absent one is omitted rather than sent as null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CounterInput(
  val target: String,
  val action: Input<ENUM_COUNTER_ACTION?> = Input.absent(),
  val platform: Input<ENUM_COUNTER_PLATFORM?> = Input.absent(),
  val count: Input<Int?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("target", target)
    if (action.defined) {
      it.writeString("action", action.value?.rawValue)
    }
    if (platform.defined) {
      it.writeString("platform", platform.value?.rawValue)
    }
    if (count.defined) {
      it.writeInt("count", count.value)
    }
  }
}
