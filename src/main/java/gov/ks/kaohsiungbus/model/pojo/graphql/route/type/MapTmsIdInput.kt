/*
 * Builds the GraphQL input for converting a route and stop pair, plus a direction, to a TMS ID.
 * The marshaller writes two strings and one integer.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 *
 * 轉換TMS ID的輸入型別
 * @property [routeId] 路線ID
 * @property [stopId] 站牌ID
 * @property [goBack] 去回程
 */
data class MapTmsIdInput(
        val routeId: String,
        val stopId: String,
        val goBack: Int
) : InputType {
    /**
     * All three properties are non-null, so each field is always written, in declaration order.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
        writer.writeString("routeId", routeId)
        writer.writeString("stopId", stopId)
        writer.writeInt("goBack", goBack)
    }

}
