/*
 * Holds optional e-ticket service fields as Apollo GraphQL input, and the marshaller writes each
 * field only when its Input is defined, so fields left absent are omitted.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditETicketServiceInput (
  val title: Input<String> = Input.absent(), 
  val cardType: Input<Int> = Input.absent(), 
  val url: Input<String> = Input.absent()
) : InputType {
  
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { 
      writer -> if (title.defined) {
  
  writer.writeString("title", title.value)  }
      if (cardType.defined) {
  
  writer.writeInt("cardType", cardType.value)  }
      if (url.defined) {
  
  writer.writeString("url", url.value)  }
}
}
