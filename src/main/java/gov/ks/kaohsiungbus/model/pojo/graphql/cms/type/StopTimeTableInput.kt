/*
 * Holds an optional routeId and url for a GraphQL input object, writing each one only when it was
 * set.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class StopTimeTableInput(
  val routeId: Input<Int?> = Input.absent(),
  val url: Input<String?> = Input.absent(),
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
      if (routeId.defined) {
          writer.writeInt("routeId", routeId.value)
      }
      if (url.defined) {
          writer.writeString("url", url.value)
      }
  }
}
