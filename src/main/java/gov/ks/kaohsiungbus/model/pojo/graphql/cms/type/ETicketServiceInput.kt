/*
 * Builds the GraphQL input object for an e-ticket service entry. Its marshaller writes only the
 * fields whose Input is defined, so fields left absent are omitted from the output.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 A type describing input objects
 */
data class ETicketServiceInput(
  val title: Input<String?> = Input.absent(),
  val cardType: Input<Int?> = Input.absent(),
  val url: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (title.defined) {
      // A defined Input that holds null is still written, as an explicit null.
      writer.writeString("title", title.value)
    }
    if (cardType.defined) {
      writer.writeInt("cardType", cardType.value)
    }
    if (url.defined) {
      writer.writeString("url", url.value)
    }
  }
}
