/*
 * Serializes a route metadata edit for a GraphQL request, writing each field only when its Input
 * is defined. The route id is written as an Int, the four bus and taxi flags as Booleans, and the
 * station list as JSON.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditRouteMetaDatumInput(
        val routeId: Input<Int> = Input.absent(),
        val isBus: Input<Boolean> = Input.absent(),
        val isTaxi: Input<Boolean> = Input.absent(),
        val isBusOrder: Input<Boolean> = Input.absent(),
        val isTaxiOrder: Input<Boolean> = Input.absent(),
        val canOrderStationIds: Input<Any?> = Input.absent()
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
            // canOrderStationIds is typed Any?, so its value is passed straight to the JSON custom
            // scalar and is not checked here.
            writer.writeCustom("canOrderStationIds", CustomType.JSON, canOrderStationIds.value)
        }
    }
}
