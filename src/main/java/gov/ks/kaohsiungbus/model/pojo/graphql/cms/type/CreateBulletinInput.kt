/*
 * Wraps a BulletinInput as the data field of a create-bulletin GraphQL input; data is serialized
 * by its own marshaller, or omitted when absent.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateBulletinInput(
  val data: Input<BulletinInput?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (data.defined) {
      it.writeObject("data", data.value?.marshaller())
    }
  }
}
