// Stand-in for the app's outside servers (TBKC GraphQL, CMS, REST, CWB/EPA proxies, TDX, Slack) on 127.0.0.1 and a free port.
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.roundToInt

/**
 * Point the app at it with the system property `kaohsiungbus.host` set to [baseUrl]
 * (`-Dkaohsiungbus.host=...`, or [start] with `setHostProperty = true`).
 */
class StandInServer {
    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null

    val data = StandInData { baseUrl }
    /** Slack messages and uploads, as maps of their fields. */
    val slackMessages = CopyOnWriteArrayList<Map<String, Any?>>()
    /** Every request: method and path with its query. */
    val requests = CopyOnWriteArrayList<String>()

    /** The account the stand-in accepts at auth/local: the app's own AuthReq defaults. */
    var identifier = "appuser@busapp.example"
    var password = "YOUR_PASSWORD"
    private val jwts = ConcurrentHashMap.newKeySet<String>()
    private val tdxTokens = ConcurrentHashMap<String, Long>()
    /** What the route server's health check reports: false answers "fail", as during maintenance. */
    @Volatile var alive = true
    /** How long a TDX token stays valid. */
    var tdxTokenLifetimeMillis = 60 * 60 * 1000L

    /** While not 0, every request is answered with this HTTP status (for the app's error paths). */
    @Volatile var failWith = 0

    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(setHostProperty: Boolean = false, port: Int = 0): StandInServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.start()
        server = s
        if (setHostProperty) System.setProperty(HOST_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        val s = server ?: return
        if (System.getProperty(HOST_PROPERTY) == baseUrl) System.clearProperty(HOST_PROPERTY)
        s.stop(0)
        server = null
    }

    private class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = parseQuery(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        requests += "${ex.requestMethod} ${ex.requestURI}"
        val reply = if (failWith != 0) Reply(failWith, mapOf("error" to "stand-in failing on purpose")) else try {
            route(ex.requestMethod, path, query, body, ex)
        } catch (e: Exception) {
            Reply(500, mapOf("error" to e.toString()))
        }
        val bytes = when (val b = reply.body) {
            is ByteArray -> b
            else -> gson.toJson(b).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun route(method: String, path: String, q: Map<String, String>, body: ByteArray, ex: HttpExchange): Reply = when {
        // Only POST reaches the route server's GraphQL handler. A GET query, which Apollo Server
        // also accepts, falls through to the 404 reply.
        method == "POST" && path == "/ibus/graphql" -> graphql(body, data.routeQuery, data.routeMutation)
        method == "POST" && path == "/ibus/strapi/graphql" -> {
            val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
            if (bearer.isNotEmpty() && bearer !in jwts) Reply(401, mapOf("statusCode" to 401, "error" to "Unauthorized", "message" to "Invalid token."))
            else graphql(body, data.cmsQuery, data.cmsMutation)
        }
        // A server that is down is reported here as HTTP 200 with status "fail". Apollo Server's
        // own health check answers a failed check with HTTP 503 and the same body.
        method == "GET" && path == "/ibus/graphql/.well-known/apollo/server-health" -> Reply(200, mapOf("status" to if (alive) "pass" else "fail"))
        method == "POST" && path == "/ibus/strapi/auth/local" -> login(body)
        method == "GET" && path == "/cms/travel-planner/find-plan" -> Reply(200, plans(q))
        method == "GET" && path == "/api/cwb/v1/rest/datastore/F-C0032-001" -> Reply(200, weather(q["locationName"]))
        method == "GET" && path == "/api/epa/v2/aqx_p_432" -> Reply(200, airQuality(q["limit"]?.toIntOrNull() ?: 1000))
        method == "GET" && path == "/api/tdx/token" -> {
            val token = UUID.randomUUID().toString()
            tdxTokens[token] = System.currentTimeMillis() + tdxTokenLifetimeMillis
            Reply(200, mapOf("token" to token))
        }
        path.startsWith("/api/basic/v2/") -> {
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
            if ((tdxTokens[token] ?: 0L) < System.currentTimeMillis()) Reply(401, mapOf("message" to "Unauthorized"))
            else tdx(path.removePrefix("/api/basic/v2/"), q["\$filter"])
        }
        // The token is recorded but never checked, so any token or none succeeds. Slack's Web API
        // answers a missing or invalid token with ok false and an error such as not_authed or
        // invalid_auth.
        method == "POST" && path == "/api/chat.postMessage" -> {
            slackMessages += mapOf("method" to "chat.postMessage", "token" to q["token"], "channel" to q["channel"], "text" to q["text"])
            Reply(200, mapOf("ok" to true, "channel" to q["channel"], "ts" to "${System.currentTimeMillis() / 1000}.000100", "message" to mapOf("text" to q["text"])))
        }
        // As with chat.postMessage, no token is checked here. The file id in the reply is just F
        // followed by the count of recorded Slack entries, not an id issued by Slack.
        method == "POST" && path == "/api/files.upload" -> {
            val parts = multipart(body, ex.requestHeaders.getFirst("Content-Type").orEmpty())
            slackMessages += mapOf("method" to "files.upload") + parts
            Reply(200, mapOf("ok" to true, "file" to mapOf("id" to "F${slackMessages.size}", "name" to parts["filename"])))
        }
        method == "GET" && path.startsWith("/uploads/") -> Reply(200, png(), "image/png")
        else -> Reply(404, mapOf("error" to "Not Found", "path" to path))
    }

    private fun graphql(body: ByteArray, root: Obj, mutationRoot: Obj): Reply {
        val request: Map<String, Any?> = gson.fromJson(String(body), object : TypeToken<Map<String, Any?>>() {}.type)
            ?: return Reply(400, mapOf("errors" to listOf(mapOf("message" to "Must provide query string."))))
        val query = request["query"] as? String
            ?: return Reply(400, mapOf("errors" to listOf(mapOf("message" to "Must provide query string."))))
        @Suppress("UNCHECKED_CAST")
        val variables = (request["variables"] as? Map<String, Any?>).orEmpty()
        return Reply(200, GraphQL.execute(query, request["operationName"] as? String, wholeNumbers(variables) as Map<String, Any?>, root, mutationRoot))
    }

    /** JSON numbers arrive from Gson as Double; whole ones become Int, as the app sent them. */
    private fun wholeNumbers(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.floor(v) && v in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble()) v.toInt() else v
        is List<*> -> v.map { wholeNumbers(it) }
        is Map<*, *> -> v.entries.associate { it.key.toString() to wholeNumbers(it.value) }
        else -> v
    }

    private fun login(body: ByteArray): Reply {
        val req: Map<String, Any?> = gson.fromJson(String(body), object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
        if (req["identifier"] != identifier || req["password"] != password)
            return Reply(400, mapOf("statusCode" to 400, "error" to "Bad Request",
                "message" to listOf(mapOf("messages" to listOf(mapOf("id" to "Auth.form.error.invalid", "message" to "Identifier or password invalid."))))))
        val jwt = "standin." + UUID.randomUUID().toString().replace("-", "") + ".jwt"
        jwts += jwt
        return Reply(200, mapOf("jwt" to jwt, "user" to mapOf("id" to 1, "username" to "app", "email" to identifier)))
    }

    /* ---------------- travel planner ---------------- */

    private fun placeJson(lat: Double, lng: Double, name: String) = mapOf("lat" to lat, "lng" to lng, "name" to name)

    private fun walkStep(from: Map<String, Any?>, to: Map<String, Any?>): Map<String, Any?> {
        val d = data.distance(from["lat"] as Double, from["lng"] as Double, to["lat"] as Double, to["lng"] as Double)
        val min = maxOf(1, (d / 80).roundToInt())
        return mapOf("distance" to d.roundToInt().toDouble(), "duration" to "$min", "fare" to 0, "from" to from, "msg" to "步行至${to["name"]}",
            "polyline" to "", "to" to to, "transit" to null, "travel_mode" to "walking")
    }

    /** One plan per line that passes near both ends in the right order (and per MRT line in the transit mode), else a walking plan; from the requested time. */
    private fun plans(q: Map<String, String>): List<Map<String, Any?>> {
        val fy = q["fy"]?.toDoubleOrNull() ?: return emptyList()
        val fx = q["fx"]?.toDoubleOrNull() ?: return emptyList()
        val ty = q["ty"]?.toDoubleOrNull() ?: return emptyList()
        val tx = q["tx"]?.toDoubleOrNull() ?: return emptyList()
        val start = q["datetime"]?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) } ?: LocalDateTime.now(data.zone)
        val from = placeJson(fy, fx, q["from"].orEmpty())
        val to = placeJson(ty, tx, q["to"].orEmpty())
        val options = data.lines.flatMap { l -> data.directions(l).map { d -> l to d } }.mapNotNull { (l, d) ->
            val path = data.path(l, d)
            val up = path.indices.minByOrNull { data.distance(fy, fx, path[it].second.lat, path[it].second.lon) } ?: return@mapNotNull null
            val down = path.indices.minByOrNull { data.distance(ty, tx, path[it].second.lat, path[it].second.lon) } ?: return@mapNotNull null
            if (down <= up || data.distance(fy, fx, path[up].second.lat, path[up].second.lon) > 800 ||
                data.distance(ty, tx, path[down].second.lat, path[down].second.lon) > 800) return@mapNotNull null
            val board = placeJson(path[up].second.lat, path[up].second.lon, path[up].second.zh)
            val alight = placeJson(path[down].second.lat, path[down].second.lon, path[down].second.zh)
            val ride = path.subList(up, down + 1)
            val rideDistance = ride.zipWithNext { a, b -> data.distance(a.second.lat, a.second.lon, b.second.lat, b.second.lon) }.sum()
            val bus = mapOf("distance" to rideDistance.roundToInt().toDouble(), "duration" to "${(down - up) * 2}", "fare" to 12,
                "from" to board, "msg" to "搭乘${l.zh}至${path[down].second.zh}",
                "polyline" to StandInData.polyline(ride.map { it.second }), "to" to alight,
                "transit" to mapOf("route" to mapOf("name" to l.zh, "id" to l.id.toString(), "afterStops" to down - up, "goback" to d)),
                "travel_mode" to "bus")
            listOf(walkStep(from, board), bus, walkStep(alight, to))
        } + metroPlans(q, from, to)
        return plans(start, options.ifEmpty { listOf(listOf(walkStep(from, to))) })
    }

    /** In the transit mode, a ride on each MRT line (紅線 R, 橘線 O; either way) that has a station near both ends. */
    private fun metroPlans(q: Map<String, String>, from: Map<String, Any?>, to: Map<String, Any?>): List<List<Map<String, Any?>>> {
        if (q["mode"]?.contains("TRANSIT") != true) return emptyList()
        fun near(p: Map<String, Any?>, s: StandInData.Place) = data.distance(p["lat"] as Double, p["lng"] as Double, s.lat, s.lon)
        return data.metros.groupBy { it.id.take(1) }.mapNotNull { (line, path) ->
            val up = path.minByOrNull { near(from, it) }!!
            val down = path.minByOrNull { near(to, it) }!!
            if (up == down || near(from, up) > 800 || near(to, down) > 800) return@mapNotNull null
            val (i, j) = path.indexOf(up) to path.indexOf(down)
            val ride = if (i < j) path.subList(i, j + 1) else path.subList(j, i + 1).reversed()
            val name = if (line == "R") "紅線" else "橘線"
            val board = placeJson(up.lat, up.lon, up.zh)
            val alight = placeJson(down.lat, down.lon, down.zh)
            val subway = mapOf("distance" to ride.zipWithNext { a, b -> data.distance(a.lat, a.lon, b.lat, b.lon) }.sum().roundToInt().toDouble(),
                "duration" to "${(ride.size - 1) * 2}", "fare" to 25, "from" to board, "msg" to "搭乘捷運${name}至${down.zh}",
                "polyline" to "", "to" to alight,
                "transit" to mapOf("route" to mapOf("name" to name, "id" to line, "afterStops" to ride.size - 1, "goback" to 0)),
                "travel_mode" to "subway")
            listOf(walkStep(from, board), subway, walkStep(alight, to))
        }
    }

    private fun plans(start: LocalDateTime, options: List<List<Map<String, Any?>>>): List<Map<String, Any?>> {
        val fmt = DateTimeFormatter.ofPattern("HH:mm")
        return options.map { steps ->
            val minutes = steps.sumOf { (it["duration"] as String).toInt() }
            mapOf("departure_time" to start.format(fmt), "arrival_time" to start.plusMinutes(minutes.toLong()).format(fmt),
                "duration" to minutes, "fare" to steps.sumOf { it["fare"] as Int }, "transfers" to 0,
                "walk_time" to steps.filter { it["travel_mode"] == "walking" }.sumOf { (it["duration"] as String).toInt() },
                "arrival_time_from_now" to minutes, "steps" to steps)
        }
    }

    /* ---------------- CWB and EPA ---------------- */

    private fun weather(location: String?): Map<String, Any?> {
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val now = LocalDateTime.now(data.zone).withMinute(0).withSecond(0).withNano(0)
        val first = now.withHour(now.hour / 6 * 6)
        val periods = (0 until 3).map { first.plusHours(it * 12L) to first.plusHours(it * 12L + 12) }
        fun element(name: String, values: List<Pair<String, String?>>, unit: String?) = mapOf("elementName" to name,
            "time" to periods.mapIndexed { i, (s, e) ->
                mapOf("startTime" to s.format(fmt), "endTime" to e.format(fmt),
                    "parameter" to mapOf("parameterName" to values[i].first, "parameterValue" to values[i].second, "parameterUnit" to unit))
            })
        val kaohsiung = mapOf("locationName" to "高雄市", "weatherElement" to listOf(
            element("Wx", listOf("晴時多雲" to "2", "多雲" to "4", "多雲短暫雨" to "8"), null),
            element("PoP", listOf("10" to null, "20" to null, "40" to null), "百分比"),
            element("MinT", listOf("22" to null, "21" to null, "23" to null), "C"),
            element("CI", listOf("舒適" to null, "舒適" to null, "舒適至悶熱" to null), null),
            element("MaxT", listOf("29" to null, "26" to null, "30" to null), "C")))
        return mapOf("success" to "true",
            "result" to mapOf("resource_id" to "F-C0032-001", "fields" to emptyList<Any>()),
            "records" to mapOf("datasetDescription" to "三十六小時天氣預報",
                "location" to if (location == null || location == "高雄市") listOf(kaohsiung) else emptyList()))
    }

    private fun airQuality(limit: Int): Map<String, Any?> {
        val publish = LocalDateTime.now(data.zone).withMinute(0).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:00:00"))
        val sites = listOf(
            listOf("前金", "56", 22.632567, 120.288086, "47"), listOf("左營", "53", 22.674861, 120.292917, "62"),
            listOf("前鎮", "57", 22.605386, 120.307564, "88"), listOf("鳳山", "49", 22.627392, 120.358083, "105"),
            listOf("小港", "58", 22.565747, 120.337736, "118"), listOf("臺南", "46", 22.984581, 120.202617, "45"))
        val records = sites.take(limit).map { (name, id, lat, lon, aqi) ->
            val a = (aqi as String).toInt()
            mapOf("sitename" to name, "county" to if (name == "臺南") "臺南市" else "高雄市", "aqi" to aqi,
                "pollutant" to if (a > 50) "細懸浮微粒" else "", "status" to when { a <= 50 -> "良好"; a <= 100 -> "普通"; else -> "對敏感族群不健康" },
                "so2" to "2.1", "co" to "0.35", "o3" to "31", "o3_8hr" to "35", "pm10" to "${a / 2 + 20}", "pm2.5" to "${a / 3}",
                "no2" to "12", "nox" to "15", "no" to "3", "wind_speed" to "2.1", "wind_direc" to "300", "publishtime" to publish,
                "co_8hr" to "0.3", "pm2.5_avg" to "${a / 3}", "pm10_avg" to "${a / 2 + 18}", "so2_avg" to "2",
                "longitude" to lon.toString(), "latitude" to lat.toString(), "siteid" to id)
        }
        return mapOf("fields" to records.firstOrNull()?.keys?.map { mapOf("id" to it, "type" to "text") }.orEmpty(),
            "resource_id" to "aqx_p_432", "__extras" to mapOf("api_key" to ""), "include_total" to true,
            "total" to records.size.toString(), "resource_format" to "object", "limit" to limit.toString(), "offset" to "0",
            "records" to records)
    }

    /* ---------------- TDX ---------------- */

    private fun name(zh: String, en: String) = mapOf("Zh_tw" to zh, "En" to en)
    private fun position(lat: Double, lon: Double) = mapOf("PositionLat" to lat, "PositionLon" to lon, "GeoHash" to "")

    private fun tdx(path: String, filter: String?): Reply {
        val update = LocalDateTime.now(data.zone).withNano(0).toString() + "+08:00"
        val records: List<Map<String, Any?>> = when (path) {
            "Bike/Station/City/Kaohsiung" -> data.bikes.map { b ->
                mapOf("StationUID" to "KHH${b.id}", "StationID" to b.id, "AuthorityID" to "KHH", "StationName" to name(b.zh, b.en),
                    "StationPosition" to position(b.lat, b.lon), "StationAddress" to name("高雄市", "Kaohsiung"),
                    "BikesCapacity" to 20, "ServiceType" to 1, "SrcUpdateTime" to update, "UpdateTime" to update)
            }
            "Bike/Availability/City/Kaohsiung" -> data.bikes.map { b ->
                mapOf("StationUID" to "KHH${b.id}", "StationID" to b.id, "ServiceStatus" to 1, "ServiceType" to 1,
                    "AvailableRentBikes" to data.rentable(b), "AvailableReturnBikes" to 20 - data.rentable(b),
                    "SrcUpdateTime" to update, "UpdateTime" to update)
            }
            "Rail/Metro/Station/KRTC" -> data.metros.map { m ->
                mapOf("StationUID" to "KRTC-${m.id}", "StationID" to m.id, "StationName" to name(m.zh, m.en),
                    "StationAddress" to "高雄市", "BikeAllowOnHoliday" to true, "SrcUpdateTime" to update, "UpdateTime" to update,
                    "VersionID" to 1, "StationPosition" to position(m.lat, m.lon), "LocationCity" to "高雄市", "LocationCityCode" to "KHH")
            }
            "Rail/Metro/LiveBoard/KRTC" -> data.metros.flatMap { m ->
                val line = m.id.take(1)
                val ends = if (line == "R") listOf("R24" to name("南岡山", "Gangshan South"), "R3" to name("小港", "Siaogang"))
                else listOf("OT1" to name("大寮", "Daliao"), "O1" to name("西子灣", "Sizihwan"))
                ends.mapIndexed { i, (dest, destName) ->
                    mapOf("LineNO" to line, "LineID" to line, "StationID" to m.id, "StationName" to name(m.zh, m.en),
                        "TripHeadSign" to "往${destName["Zh_tw"]}", "DestinationStationID" to dest, "DestinationStationName" to destName,
                        "ServiceStatus" to 0, "EstimateTime" to (data.now().minute + i * 3) % 8, "SrcUpdateTime" to update, "UpdateTime" to update)
                }
            }
            else -> return Reply(404, mapOf("Message" to "No such resource: $path"))
        }
        return Reply(200, records.filter { matches(it, filter) })
    }

    /** OData `$filter` of `Path/To eq 'value'` terms joined by `and`. */
    private fun matches(record: Map<String, Any?>, filter: String?): Boolean =
        filter.isNullOrBlank() || filter.split(Regex("\\s+and\\s+")).all { term ->
            val m = Regex("""^\s*([\w/]+)\s+eq\s+'?([^']*)'?\s*$""").find(term) ?: return@all false
            var v: Any? = record
            for (key in m.groupValues[1].split('/')) v = (v as? Map<*, *>)?.get(key)
            v?.toString() == m.groupValues[2]
        }

    /* ---------------- helpers ---------------- */

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    /** Text parts by name, and the file part as `filename` and `content`. */
    private fun multipart(body: ByteArray, contentType: String): Map<String, Any?> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val value = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            if (file != null) listOf("filename" to file, "content" to value) else listOf(name to value)
        }.flatten().toMap()
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        val img = java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 4) for (y in 0 until 4) img.setRGB(x, y, 0x1E88E5)
        ImageIO.write(img, "png", it)
    }.toByteArray()

    companion object {
        const val HOST_PROPERTY = "kaohsiungbus.host"

        /** Runs the stand-in until the process ends: `java -cp ... stubs.StandInServer [port]`; prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StandInServer().start(port = args.firstOrNull()?.toInt() ?: 0)
            println(s.baseUrl)
            Thread.currentThread().join()
        }
    }
}
