/*
 * Carries optional feedback fields as Apollo GraphQL input, each defaulting to absent. The
 * marshaller checks each field's defined flag and writes only those that were set, using writeInt
 * for numbers and writeString for text and enums.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditFeedbackInput (
  val routeId: Input<Int> = Input.absent(), 
  val stopId: Input<Int> = Input.absent(), 
  val cardNo: Input<String> = Input.absent(), 
  val content: Input<String> = Input.absent(), 
  val type: Input<ENUM_FEEDBACK_TYPE> = Input.absent(), 
  val goBack: Input<ENUM_FEEDBACK_GOBACK> = Input.absent()
) : InputType {
  
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { 
      writer -> if (routeId.defined) {
  
  writer.writeInt("routeId", routeId.value)  }
      if (stopId.defined) {
  
  writer.writeInt("stopId", stopId.value)  }
      if (cardNo.defined) {
  
  writer.writeString("cardNo", cardNo.value)  }
      if (content.defined) {
  
  writer.writeString("content", content.value)  }
      if (type.defined) {
  
  // The type enum is sent as its raw string, and a type defined as null writes null instead of
  // skipping the field.
  writer.writeString("type", type.value?.rawValue)  }
      if (goBack.defined) {
  
  writer.writeString("goBack", goBack.value?.rawValue)  }
}
}
