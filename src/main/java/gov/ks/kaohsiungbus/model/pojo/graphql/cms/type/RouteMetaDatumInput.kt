/*
 * Marshals route metadata flags into a GraphQL input object. Every field is optional and is
 * written only when its Input wrapper is defined, so a request carries only the fields the caller
 * set.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RouteMetaDatumInput(
  val routeId: Input<Int> = Input.absent(),
  val isBus: Input<Boolean> = Input.absent(),
  val isTaxi: Input<Boolean> = Input.absent(),
  val isBusOrder: Input<Boolean> = Input.absent(),
  val isTaxiOrder: Input<Boolean> = Input.absent(),
  val canOrderStationIds: Input<Any> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (routeId.defined) {
      writer.writeInt("routeId", routeId.value)
    }
    if (isBus.defined) {
      writer.writeBoolean("isBus", isBus.value)
    }
    if (isTaxi.defined) {
      writer.writeBoolean("isTaxi", isTaxi.value)
    }
    if (isBusOrder.defined) {
      writer.writeBoolean("isBusOrder", isBusOrder.value)
    }
    if (isTaxiOrder.defined) {
      writer.writeBoolean("isTaxiOrder", isTaxiOrder.value)
    }
    if (canOrderStationIds.defined) {
      // The value is typed Any and is written through the CustomType.JSON scalar mapping rather
      // than a typed write call, so its structure is not checked here.
      writer.writeCustom("canOrderStationIds", CustomType.JSON, canOrderStationIds.value)
    }
  }
}
