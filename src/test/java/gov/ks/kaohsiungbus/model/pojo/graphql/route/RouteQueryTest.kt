/*
 * Parses a full route-detail response with nested connections, null edges and fragments. It then
 * writes the parsed Data back to JSON and parses that JSON again to confirm the round trip. The
 * same RouteQuery instance also composes the request body, whose variables must carry the route id
 * and language it was built with.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.toJson
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.AbnormalType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteQueryTest {
    /**
     * The fixture has two providers, the second with a null node. It has three station edges, two
     * going and one returning, with station 2102 on both sides. It also has one scheduled bus, one
     * congestion message and one abnormal message.
     */
    private val json = """{"data":{
        "route":{"__typename":"Route",
          "routePoint":{"__typename":"RoutePoint","go":"高雄車站","back":"小港站"},
          "providers":{"__typename":"ProviderConnection","edges":[
            {"__typename":"ProviderEdge","node":{"__typename":"Provider","id":"3","name":"港都客運","telephone":"07-3338888","url":null,"opType":1}},
            {"__typename":"ProviderEdge","node":null}]},
          "stations":{"__typename":"RouteStationConnection","edges":[
            {"__typename":"RouteStationEdge","node":{"__typename":"Station","id":"2101"},"goBack":1,"orderNo":1},
            {"__typename":"RouteStationEdge","node":{"__typename":"Station","id":"2102"},"goBack":1,"orderNo":2},
            {"__typename":"RouteStationEdge","node":{"__typename":"Station","id":"2102"},"goBack":2,"orderNo":1}]}},
        "scheduleBus":{"__typename":"ScheduleBusConnection","edges":[
          {"__typename":"ScheduleBusEdge","node":{"__typename":"ScheduleBus","goBack":2,"carId":"KKA-0101","carType":"低地板"}}]},
        "clogMessages":{"__typename":"ClogMessageConnection","edges":[
          {"__typename":"ClogMessageEdge","node":{"__typename":"ClogMessage","title":"壅塞","description":"中山路車多"}}]},
        "abnormalMessages":{"__typename":"AbnormalMessageConnection","edges":[
          {"__typename":"AbnormalMessageEdge","node":{"__typename":"AbnormalMessage","id":"9","xno":100,"type":"VEHICLE_ABNORMAL","title":"車輛故障","description":"改派車輛"}}]}}}"""

    @Test
    fun parsesRouteDetailAndComposesTheRequest() {
        val query = RouteQuery(100, "zh")
        val data = query.parse(Buffer().writeUtf8(json)).data!!

        val route = data.route!!
        assertEquals("高雄車站", route.routePoint!!.go)
        assertEquals("小港站", route.routePoint!!.back)
        // A null provider node must stay in the list as a null entry instead of dropping out.
        assertEquals(listOf("港都客運", null), route.providers!!.edges.map { it.node?.fragments?.provider?.name })
        // Each pair is (goBack, orderNo); order numbers restart at 1 for the return direction.
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), route.stations!!.edges.map { it.goBack to it.orderNo })
        // Station ids arrive as strings and are converted to Int here so they compare as numbers.
        assertEquals(listOf(2101, 2102, 2102), route.stations!!.edges.map { it.node!!.id.toInt() })
        val bus = data.scheduleBus!!.edges.single().node
        assertEquals(Triple(2, "KKA-0101", "低地板"), Triple(bus.goBack, bus.carId, bus.carType))
        assertEquals("中山路車多", data.clogMessages!!.edges.single().node.fragments.clogMessage.description)
        // The abnormal message's fields come through the brokenMessage fragment, with its type
        // string mapped to AbnormalType.
        val broken = data.abnormalMessages!!.edges.single().node.fragments.brokenMessage
        assertEquals(AbnormalType.VEHICLE_ABNORMAL, broken.type)
        assertEquals("車輛故障", broken.title)

        // What the marshallers write parses back to the same Data.
        val again = query.parse(Buffer().writeUtf8(data.toJson())).data
        assertEquals(data, again)

        val body = query.composeRequestBody().utf8()
        assertTrue(body, body.contains("\"operationName\":\"Route\""))
        // The variables are matched as exact JSON, so the order of the keys (routeId before lang)
        // and the unquoted number both matter.
        assertTrue(body, body.contains("\"variables\":{\"routeId\":100,\"lang\":\"zh\"}"))
        assertTrue(body, body.contains("fragment brokenMessage on AbnormalMessage"))
    }
}
