/*
 * Packs the optional arguments of a counter edit into Apollo GraphQL input, and its marshaller
 * writes only the fields whose Input was set, so fields left at the absent default stay out of the
 * request.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditCounterInput (
  val target: Input<String> = Input.absent(), 
  val action: Input<ENUM_COUNTER_ACTION> = Input.absent(), 
  val platform: Input<ENUM_COUNTER_PLATFORM> = Input.absent(), 
  val count: Input<Int> = Input.absent()
) : InputType {
  
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { 
      writer -> if (target.defined) {
  
  writer.writeString("target", target.value)  }
      if (action.defined) {
  
  // Enum values go out as their raw string, and an Input defined with null writes an explicit
  // null.
  writer.writeString("action", action.value?.rawValue)  }
      if (platform.defined) {
  
  writer.writeString("platform", platform.value?.rawValue)  }
      if (count.defined) {
  
  writer.writeInt("count", count.value)  }
}
}
