/*
 * Builds the GraphQL input for a nearby-station search: a coordinate pair and an integer radius,
 * written by the marshaller under the schema's field names.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 *
 * 查詢附近公車站牌的輸入型別
 * @property [lat] 緯度
 * @property [lon] 經度
 * @property [radius] 半徑
 */
data class NearStationInput(
        val lat: Double,
        val lon: Double,
        val radius: Int
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
        writer.writeDouble("lat", lat)
        writer.writeDouble("lon", lon)
        writer.writeInt("radius", radius)
    }

}
