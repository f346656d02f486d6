package stubs

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.gson.Gson
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NotifiesQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RoutesQuery
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class StandInServerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly started server,
     * stopped in stop().
     */
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Reads inputStream only, which HttpURLConnection throws on for 4xx and 5xx, so this helper
     * fits replies below 400; the GraphQL error replies below arrive in such a body.
     */
    private fun post(path: String, body: String): String {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /**
     * Error statuses are read from errorStream, since inputStream would throw for them.
     */
    private fun get(path: String, authorization: String? = null): Pair<Int, String> {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        authorization?.let { c.setRequestProperty("Authorization", it) }
        return c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).use { String(it.readBytes()) }
    }

    /**
     * Round trip through Apollo: the query's own request body goes out, and the reply is parsed
     * into its typed data.
     */
    private fun <D : Operation.Data> ask(op: Query<D, D, *>) =
        op.parse(Buffer().writeUtf8(post("ibus/graphql", op.composeRequestBody().utf8())))

    @Test
    fun answersQueriesShapedAsTheirDocumentsAndRejectsWhatGraphQLRejects() {
        val routes = ask(RoutesQuery("en")).data!!.routes!!.edges.map { it!!.node!!.fragments.route }
        assertTrue(routes.any { it.id == "1520" && it.departure == "Jinshih Lake Station" && it.opType == 0 })

        // ${'$'} puts a literal $ in the raw string: the query uses $routeId without declaring it,
        // which must give errors and no data.
        val undeclared = post("ibus/graphql", """{"operationName":"R","variables":{},"query":"query R { route(xno: ${'$'}routeId, lang: \"zh\") { id } }"}""")
        assertTrue(undeclared, undeclared.contains("\"errors\"") && !undeclared.contains("\"data\""))
        // The real Routes document, but sent with empty variables.
        val missing = post("ibus/graphql", """{"operationName":"Routes","variables":{},"query":${Gson().toJson(RoutesQuery("zh").queryDocument())}}""")
        assertTrue(missing, missing.contains("was not provided"))
    }

    @Test
    fun keepsWhatMutationsSendForLaterQueries() {
        val add = """{"operationName":"AddNotify","variables":{"infos":[{"xno":1520,"stationId":2003,"goBack":0,"earlier":5,""" +
            """"token":"fcm-1","deviceType":"android","day":[1,3],"startAt":"07:30","endAt":"08:30"}]},""" +
            """"query":"mutation AddNotify(${'$'}infos: [NotifyInput!]!) { createNotify(infos: ${'$'}infos) { __typename id } }"}"""
        assertTrue(post("ibus/graphql", add).contains("createNotify"))

        val notify = ask(NotifiesQuery("fcm-1")).data!!.notifies!!.edges.single()!!.node!!.fragments.notify
        assertEquals(listOf(1520, 2003, 5), listOf(notify.routeId, notify.stationId, notify.earlier))
        assertEquals(listOf(1, 3), notify.day)
        // Notifies are kept per token, so another token sees no edges.
        assertNull(ask(NotifiesQuery("someone-else")).data!!.notifies!!.edges.firstOrNull())
    }

    @Test
    fun tdxAnswersOnlyWithItsOwnTokenAndAppliesTheFilter() {
        // Decoded, the query is $filter=StationUID eq 'KHH501201002'&$format=JSON.
        val availability = "api/basic/v2/Bike/Availability/City/Kaohsiung?%24filter=StationUID%20eq%20%27KHH501201002%27&%24format=JSON"
        assertEquals(401, get(availability, "Bearer").first)
        assertEquals(401, get(availability, "Bearer not-a-token").first)

        // The token comes from the server's own token endpoint, the only one it accepts.
        val token = Gson().fromJson(get("api/tdx/token").second, Map::class.java)["token"]
        val (status, body) = get(availability, "Bearer $token")
        assertEquals(200, status)
        val records = Gson().fromJson(body, List::class.java)
        assertEquals(listOf("KHH501201002"), records.map { (it as Map<*, *>)["StationUID"] })
    }
}
