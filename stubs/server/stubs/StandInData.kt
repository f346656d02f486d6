// Stand-in for the data behind the app's outside servers: a few Kaohsiung routes, stations, buses, CMS content, and what the app sends.
package stubs

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class StandInData(private val baseUrl: () -> String) {
    class Stop(val goId: Int, val backId: Int, val zh: String, val en: String, val lat: Double, val lon: Double)
    class Line(val id: Int, val zh: String, val en: String, val opType: Int, val providerId: String, val stops: List<Int>, val isCycled: Boolean = false)
    class Provider(val id: String, val zh: String, val en: String, val telephone: String, val opType: Int)
    class Place(val id: String, val zh: String, val en: String, val lat: Double, val lon: Double)

    val stops = listOf(
        Stop(2001, 2101, "高雄車站", "Kaohsiung Main Station", 22.6393, 120.3025),
        Stop(2002, 2102, "南華路口", "Nanhua Rd. Intersection", 22.6355, 120.3012),
        Stop(2003, 2103, "美麗島站", "Formosa Boulevard Station", 22.6313, 120.3021),
        Stop(2004, 2104, "中央公園站", "Central Park Station", 22.6246, 120.3011),
        Stop(2005, 2105, "三多商圈站", "Sanduo Shopping District Station", 22.6138, 120.3048),
        Stop(2006, 2106, "獅甲站", "Shihjia Station", 22.6052, 120.3083),
        Stop(2007, 2107, "前鎮高中", "Cianjhen Senior High School", 22.5960, 120.3120),
        Stop(2008, 2108, "市議會站", "City Council Station", 22.6310, 120.2950),
        Stop(2009, 2109, "文化中心", "Cultural Center", 22.6270, 120.3170),
        Stop(2010, 2110, "五塊厝站", "Wukuaicuo Station", 22.6240, 120.3280),
        Stop(2011, 2111, "愛河之心", "Heart of Love River", 22.6555, 120.2960),
        Stop(2012, 2112, "金獅湖站", "Jinshih Lake Station", 22.6770, 120.3160),
        Stop(2013, 2113, "旗津渡輪站", "Cijin Ferry Pier", 22.6130, 120.2670),
        Stop(2014, 2114, "旗津海岸公園", "Cijin Coast Park", 22.6045, 120.2740),
        Stop(2015, 2115, "風車公園", "Cijin Windmill Park", 22.5880, 120.2880),
    )
    val providers = listOf(
        Provider("1", "高雄市公車處", "Kaohsiung City Bus", "07-7491999", 0),
        Provider("2", "港都客運", "Kaohsiung Harbor Bus", "07-3588888", 0),
        Provider("3", "高雄客運", "Kaohsiung Bus Co.", "07-7462141", 0),
        Provider("4", "旗津計程車隊", "Cijin Taxi", "07-5712345", 5),
        Provider("5", "高捷輕軌", "Kaohsiung LRT", "07-7938888", 0),
    )
    val lines = listOf(
        Line(1520, "52", "52", 0, "1", listOf(11, 10, 0, 1, 2, 3, 4, 5, 6)),
        Line(1521, "52區", "52 Short", 0, "1", listOf(0, 2, 3, 4)),
        Line(3021, "紅21", "Red 21", 0, "2", listOf(7, 2, 8, 9)),
        Line(1000, "0北", "0 North", 0, "1", listOf(0, 8, 9, 11, 10), isCycled = true),
        Line(8501, "8501", "8501", 1, "3", listOf(0, 2, 4, 6)),
        Line(9011, "旗津小黃", "Cijin Taxi", 9, "4", listOf(12, 13, 14)),
        Line(7001, "環狀輕軌", "Circular Light Rail", 12, "5", listOf(10, 5), isCycled = true),
    )
    val branches = listOf(Triple("52", 1520, listOf(1521)))
    val bikes = listOf(
        Place("501201001", "YouBike 高雄車站", "YouBike Kaohsiung Main Station", 22.6400, 120.3035),
        Place("501201002", "YouBike 美麗島站", "YouBike Formosa Boulevard Station", 22.6320, 120.3028),
        Place("501201003", "YouBike 中央公園", "YouBike Central Park", 22.6252, 120.3002),
        Place("501201004", "YouBike 文化中心", "YouBike Cultural Center", 22.6262, 120.3178),
        Place("501201005", "YouBike 旗津渡輪站", "YouBike Cijin Ferry Pier", 22.6137, 120.2676),
    )
    val metros = listOf(
        Place("R11", "高雄車站", "Kaohsiung Main Station", 22.6397, 120.3022),
        Place("R10", "美麗島", "Formosa Boulevard", 22.6315, 120.3019),
        Place("R9", "中央公園", "Central Park", 22.6245, 120.3013),
        Place("R8", "三多商圈", "Sanduo Shopping District", 22.6140, 120.3045),
        Place("R7", "獅甲", "Shihjia", 22.6055, 120.3080),
        Place("O4", "市議會", "City Council", 22.6313, 120.2953),
        Place("O7", "文化中心", "Cultural Center", 22.6275, 120.3166),
        Place("O8", "五塊厝", "Wukuaicuo", 22.6243, 120.3275),
    )

    // What the app sends, kept for later queries and for tests
    val notifies = CopyOnWriteArrayList<MutableMap<String, Any?>>()
    val orders = CopyOnWriteArrayList<MutableMap<String, Any?>>()
    val feedbacks = CopyOnWriteArrayList<Map<String, Any?>>()
    val ranks = CopyOnWriteArrayList<Map<String, Any?>>()
    val counters = CopyOnWriteArrayList<Map<String, Any?>>()
    private val ids = AtomicInteger(1)
    private fun newId() = ids.getAndIncrement().toString()

    val zone: ZoneId = ZoneId.of("Asia/Taipei")
    private fun en(lang: Any?) = lang?.toString()?.startsWith("en") == true
    private fun int(v: Any?) = (v as? Number)?.toInt() ?: v?.toString()?.toIntOrNull()
    private fun ints(v: Any?) = (v as? List<*>)?.mapNotNull { int(it) }

    fun line(id: Any?) = lines.firstOrNull { it.id == int(id) }
    fun directions(l: Line) = if (l.isCycled) listOf(1) else listOf(1, 2)
    /** The stops of a line in one direction (1 go, 2 back, as the app's Direction), as (station id, stop). */
    fun path(l: Line, goBack: Int): List<Pair<Int, Stop>> =
        if (goBack != 2) l.stops.map { stops[it].goId to stops[it] } else l.stops.reversed().map { stops[it].backId to stops[it] }
    fun stop(stationId: Int) = stops.firstOrNull { it.goId == stationId || it.backId == stationId }

    /** Metres between two points. */
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6371000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return r * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    /* ---------------- time ---------------- */

    fun now(): LocalTime = LocalTime.now(zone)
    private fun hm(minutes: Int) = "%02d:%02d".format((minutes / 60) % 24, minutes % 60)
    /** Departures from the first stop: every 20 minutes from 06:00 to 22:00. */
    fun departures(): List<Int> = (6 * 60..22 * 60 step 20).toList()
    fun cmsDate(d: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)
    fun daysFromNow(days: Int) = Date(System.currentTimeMillis() + days * 86_400_000L)
    fun localStamp(pattern: String): String = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone(zone) }.format(Date())

    /* ---------------- buses and estimates ---------------- */

    class BusAt(val id: String, val line: Line, val goBack: Int, val orderNo: Int)

    /** How many stops every bus has gone on since the start (tests move the buses with it). */
    @Volatile var busProgress = 0

    /** Two buses per line and direction, at a third and two thirds of the way (plus [busProgress]). */
    fun buses(l: Line): List<BusAt> = directions(l).flatMap { d ->
        val n = l.stops.size
        listOf(n / 3, 2 * n / 3).distinct().mapIndexed { i, at -> BusAt("KKA-${l.id}${d}${i + 1}", l, d, minOf(at + busProgress, n - 1)) }
    }
    fun bus(id: String) = lines.flatMap { buses(it) }.firstOrNull { it.id == id }

    fun busObj(b: BusAt): Obj {
        val (_, s) = path(b.line, b.goBack)[b.orderNo]
        return obj("Bus", "id" to b.id, "lat" to s.lat, "lon" to s.lon, "azimuth" to if (b.goBack != 2) 180 else 0,
            "type" to if (b.line.opType == 9) "小黃" else "低地板", "status" to 0, "dutyStatus" to 0, "isCrowded" to false,
            "provider" to providerObj(providers.first { it.id == b.line.providerId }, null),
            "carId" to b.id, "carType" to "低地板", "goBack" to b.goBack)
    }

    fun estimateObj(l: Line, goBack: Int, orderNo: Int): Obj {
        val stationId = path(l, goBack)[orderNo].first
        val coming = buses(l).filter { it.goBack == goBack && it.orderNo <= orderNo }.sortedByDescending { it.orderNo }
        val etas = coming.map { b ->
            val min = (orderNo - b.orderNo) * 2
            obj("ETA", "etaTime" to min, "busId" to b.id, "countdownTime" to min * 60, "isLast" to false)
        }
        val nowMin = now().hour * 60 + now().minute
        val nextDeparture = departures().firstOrNull { it + orderNo * 2 >= nowMin }
        return obj("EstimateTime", "xno" to l.id, "id" to stationId.toString(), "goBack" to goBack, "orderNo" to orderNo,
            "comeTime" to (nextDeparture?.let { hm(it + orderNo * 2) } ?: ""), "comeBusId" to coming.firstOrNull()?.id,
            "isSuspended" to false, "isOperationDay" to true, "clogType" to 0, "etas" to etas)
    }

    private fun estimates(l: Line, atStation: Int? = null) = directions(l).flatMap { d ->
        path(l, d).mapIndexedNotNull { i, (sid, _) -> if (atStation == null || sid == atStation) estimateObj(l, d, i) else null }
    }

    /* ---------------- route server objects ---------------- */

    private fun edges(type: String, items: List<Any?>, edge: (Any?) -> Map<String, Any?> = { mapOf("node" to it) }) =
        obj("${type}Connection", "edges" to items.map { Obj("${type}Edge", edge(it)) })

    fun providerObj(p: Provider, lang: Any?) = obj("Provider", "id" to p.id, "name" to if (en(lang)) p.en else p.zh,
        "telephone" to p.telephone, "url" to "https://example.invalid/provider/${p.id}", "opType" to p.opType)

    /** A route; inside a station ([atStation]) its estimates are the ones at that station only. */
    fun routeObj(l: Line, lang: Any?, atStation: Int? = null): Obj {
        val go = path(l, 0)
        return Obj("Route", mapOf(
            "id" to l.id.toString(), "xno" to l.id, "name" to if (en(lang)) l.en else l.zh, "opType" to l.opType,
            "isCycled" to l.isCycled, "seq" to lines.indexOf(l) + 1,
            "description" to go.joinToString(" - ") { if (en(lang)) it.second.en else it.second.zh },
            "departure" to (if (en(lang)) go.first().second.en else go.first().second.zh),
            "destination" to (if (en(lang)) go.last().second.en else go.last().second.zh),
            "routePoint" to obj("RoutePoint", "go" to polyline(path(l, 0).map { it.second }),
                "back" to if (l.isCycled) null else polyline(path(l, 1).map { it.second })),
            "providers" to edges("Provider", listOf(providerObj(providers.first { it.id == l.providerId }, lang))),
            "stations" to edges("RouteStation", directions(l).flatMap { d -> path(l, d).mapIndexed { i, (sid, s) -> Triple(d, i, stationObj(sid, s, lang)) } }) {
                val (d, i, st) = it as Triple<*, *, *>
                mapOf("node" to st, "goBack" to d, "orderNo" to i, "sid" to (st as Obj).fields["id"].toString().toInt())
            },
            "estimateTimes" to edges("EstimateTime", estimates(l, atStation)),
            "buses" to edges("RouteBus", buses(l)) { mapOf("goBack" to (it as BusAt).goBack, "node" to busObj(it)) },
        ))
    }

    fun stationObj(sid: Int, s: Stop, lang: Any?): Obj = Obj("Station", mapOf(
        "id" to sid.toString(), "name" to if (en(lang)) s.en else s.zh, "lat" to s.lat, "lon" to s.lon,
        "routes" to { _: Map<String, Any?> ->
            val on = lines.flatMap { l -> directions(l).flatMap { d -> path(l, d).mapIndexedNotNull { i, (id, _) -> if (id == sid) Triple(l, d, i) else null } } }
            edges("StationRoute", on) { val (l, d, i) = it as Triple<*, *, *>; mapOf("node" to routeObj(l as Line, lang, sid), "goBack" to d, "orderNo" to i) }
        },
    ))

    fun allStations(lang: Any?) = stops.flatMap { s -> listOf(s.goId to s, s.backId to s) }
        .filter { (sid, _) -> lines.any { l -> directions(l).any { d -> path(l, d).any { it.first == sid } } } }
        .map { (sid, s) -> stationObj(sid, s, lang) }

    private fun placeObj(type: String, p: Place, lang: Any?, withAvailability: Boolean) = Obj(type, mapOf(
        "id" to p.id, "name" to if (en(lang)) p.en else p.zh, "lat" to p.lat, "lon" to p.lon) +
        if (withAvailability) mapOf("rentableBikes" to rentable(p), "returnableBikes" to 20 - rentable(p),
            "updateTime" to localStamp("yyyy-MM-dd'T'HH:mm:ssZ")) else emptyMap())

    fun rentable(p: Place) = (p.id.takeLast(1).toInt() * 3 + now().minute / 10) % 20

    /** For each station of a route, the places within [radius] metres of it. */
    private fun near(l: Line?, radius: Double, places: List<Place>, type: String, lang: Any?, bikes: Boolean): Obj {
        val stationsOf = l?.let { directions(it).flatMap { d -> path(it, d) } }.orEmpty()
        val nodes = stationsOf.mapNotNull { (sid, s) ->
            val around = places.map { it to distance(s.lat, s.lon, it.lat, it.lon) }.filter { it.second <= radius }
            if (around.isEmpty()) null else obj(if (bikes) "NearBikeStation" else "NearMetroStation", "id" to sid.toString(),
                (if (bikes) "bikeStations" else "metroStations") to edges(if (bikes) "RouteBikeStation" else "RouteMetroStation", around) {
                    val (p, dist) = it as Pair<*, *>
                    mapOf("node" to placeObj(type, p as Place, lang, bikes), "distance" to (dist as Double).roundToInt().toDouble())
                })
        }
        return edges(if (bikes) "NearBikeStation" else "NearMetroStation", nodes)
    }

    private fun dailyTimetable(l: Line) = directions(l).flatMap { d ->
        departures().mapIndexed { i, t -> obj("DailyTimeTable", "goBack" to d, "scheduleTime" to hm(t), "carType" to "低地板", "carId" to "KKA-${l.id}${d}${i % 2 + 1}") }
    }

    private fun stationTimetable(l: Line, stationIds: List<Int>) = directions(l).flatMap { d ->
        path(l, d).mapIndexedNotNull { i, (sid, _) -> if (sid in stationIds) i to sid else null }.flatMap { (i, sid) ->
            // type 1 weekdays (every departure), 2 holidays (every other one)
            departures().flatMap { t -> listOf(1, 2).filter { it == 1 || t % 40 == 0 }.map { type ->
                obj("TimeTable", "id" to "${l.id}-$d-$sid-$t-$type", "stationId" to sid.toString(), "goBack" to d,
                    "orderNo" to i, "scheduleTime" to hm(t + i * 2), "type" to type) } }
        }
    }

    private fun taxiSchedule(l: Line) = (0 until 7).flatMap { day ->
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.US).apply { timeZone = TimeZone.getTimeZone(zone) }.format(daysFromNow(day))
        directions(l).map { d -> obj("TaxiRouteSchedule", "date" to date, "times" to listOf("08:00", "12:00", "17:30"), "goBack" to d) }
    }

    fun notifyObj(n: Map<String, Any?>) = Obj("Notify", n)

    fun orderObj(o: Map<String, Any?>) = Obj("OrderResp", o + mapOf("errCode" to (o["errCode"] ?: "0"), "errMsg" to o["errMsg"]))

    /** Checks an OrderBusInput against the data set: both stations on the route, in that direction, up before down. */
    private fun orderRecord(input: Map<*, *>, id: String): MutableMap<String, Any?> {
        val l = line(input["xno"])
        val goBack = int(input["goBack"]) ?: 1
        val order = l?.let { path(it, goBack).map { p -> p.first } }.orEmpty()
        val up = order.indexOf(int(input["upStationId"]))
        val down = order.indexOf(int(input["downStationId"]))
        val ok = up >= 0 && down > up
        return linkedMapOf("id" to id, "xno" to int(input["xno"]), "goBack" to goBack, "upStationId" to int(input["upStationId"]),
            "downStationId" to int(input["downStationId"]), "passengerCount" to int(input["passengerCount"]),
            // the boarding time is kept to the minute
            "deviceId" to input["deviceId"], "deviceType" to int(input["deviceType"]), "orderTime" to (input["orderTime"] as? String)?.take(16),
            "type" to int(input["type"]), "errCode" to if (ok) "0" else "1", "errMsg" to if (ok) null else "stations not on this route")
    }

    private fun notifyRecord(info: Map<*, *>, id: String): MutableMap<String, Any?> = linkedMapOf(
        "id" to id, "xno" to int(info["xno"]), "stationId" to int(info["stationId"]), "goBack" to int(info["goBack"]),
        "earlier" to int(info["earlier"]), "token" to info["token"], "deviceType" to info["deviceType"], "carId" to info["carId"],
        "date" to info["date"], "day" to ints(info["day"]), "startAt" to info["startAt"], "endAt" to info["endAt"])

    val routeQuery: Obj = Obj("Query", mapOf<String, Resolver>(
        "routes" to { a ->
            val xnos = ints(a["xnos"])
            edges("Route", lines.filter { xnos == null || it.id in xnos }.map { routeObj(it, a["lang"]) })
        },
        "route" to { a -> line(a["xno"])?.let { routeObj(it, a["lang"]) } },
        "providers" to { a ->
            val types = ints(a["opTypes"])
            edges("Provider", providers.filter { types == null || it.opType in types }.map { providerObj(it, a["lang"]) })
        },
        "routeBranchs" to { a -> edges("RouteBranch", branches.map { (name, master, branchs) -> obj("RouteBranch", "name" to name, "master" to master, "branchs" to branchs) }) },
        "dailyTimeTable" to { a -> edges("DailyTimeTable", line(a["xno"])?.let { dailyTimetable(it) }.orEmpty()) },
        "schedule" to { a -> edges("TimeTable", line(a["xno"])?.let { stationTimetable(it, ints(a["stationIds"]).orEmpty()) }.orEmpty()) },
        "tmsTaxiSchedule" to { a -> line(a["xno"])?.takeIf { it.opType == 9 }?.let { taxiSchedule(it) }.orEmpty() },
        "scheduleBus" to { a -> edges("ScheduleBus", line(a["xno"])?.let { buses(it) }.orEmpty().map { busObj(it) }) },
        "clogMessages" to { a ->
            edges("ClogMessage", if (int(a["xno"]) == 1520) listOf(obj("ClogMessage", "title" to "中山路施工", "description" to "中山路段施工，車輛可能延誤約 5 分鐘。")) else emptyList())
        },
        "abnormalMessages" to { a ->
            edges("AbnormalMessage", if (int(a["xno"]) == 3021) listOf(obj("AbnormalMessage", "id" to "1", "xno" to 3021, "type" to "CLOG",
                "title" to "五福路壅塞", "description" to "五福路車多，到站時間可能延後。")) else emptyList())
        },
        "nearMetroStation" to { a -> near(line(a["xno"]), (a["radius"] as? Number)?.toDouble() ?: 200.0, metros, "MetroStation", a["lang"], false) },
        "nearBikeStation" to { a -> near(line(a["xno"]), (a["radius"] as? Number)?.toDouble() ?: 200.0, bikes, "BikeStation", a["lang"], true) },
        "stations" to { a ->
            val ids = ints(a["ids"])
            edges("StationList", allStations(a["lang"]).filter { ids == null || it.fields["id"].toString().toInt() in ids })
        },
        "station" to { a -> int(a["id"])?.let { sid -> stop(sid)?.let { stationObj(sid, it, a["lang"]) } } },
        "stationsByName" to { a ->
            val name = a["name"]?.toString().orEmpty()
            edges("StationList", allStations(a["lang"]).filter { st -> stop(st.fields["id"].toString().toInt())!!.let { it.zh == name || it.en.equals(name, true) } })
        },
        "nearStations" to { a ->
            val loc = a["location"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val lat = (loc["lat"] as? Number)?.toDouble() ?: 0.0
            val lon = (loc["lon"] as? Number)?.toDouble() ?: 0.0
            val radius = (loc["radius"] as? Number)?.toDouble() ?: 200.0
            val near = allStations(a["lang"]).map { it to distance(lat, lon, it.fields["lat"] as Double, it.fields["lon"] as Double) }
                .filter { it.second <= radius }.sortedBy { it.second }
            edges("NearStation", near) { val (st, d) = it as Pair<*, *>; mapOf("node" to st, "distance" to (d as Double).roundToInt().toDouble()) }
        },
        "stationEstimates" to { a ->
            edges("StationEstimate", (a["targets"] as? List<*>).orEmpty().mapNotNull { t ->
                val m = t as Map<*, *>
                val l = line(m["xno"]) ?: return@mapNotNull null
                val d = int(m["goBack"]) ?: 1
                val i = path(l, d).indexOfFirst { it.first == int(m["stationId"]) }
                if (i < 0 || d !in directions(l)) null else estimateObj(l, d, i)
            })
        },
        "buses" to { a -> (a["ids"] as? List<*>).orEmpty().mapNotNull { bus(it.toString())?.let { b -> busObj(b) } } },
        "mapTmsId" to { a ->
            (a["targets"] as? List<*>).orEmpty().mapNotNull { t ->
                val m = t as Map<*, *>
                val l = line(m["routeId"]) ?: return@mapNotNull null
                val p = path(l, int(m["goBack"]) ?: 1)
                p.getOrNull((int(m["stopId"]) ?: 0) - 1)?.let { obj("TmsIdMapResult", "stationId" to it.first.toString(), "xno" to l.id) }
            }
        },
        "notices" to { _ -> edges("Notice", listOf(obj("Notice", "content" to "春節期間公車路線調整，請留意站牌公告。", "link" to "https://example.invalid/notice/1"))) },
        "notifies" to { a -> edges("Notify", notifies.filter { it["token"] == a["token"] }.map { notifyObj(it) }) },
        "orderedBus" to { a -> orders.filter { it["deviceId"] == a["deviceId"] }.map { Obj("OrderedRoute", it) } },
    ))

    val routeMutation: Obj = Obj("Mutation", mapOf<String, Resolver>(
        "createNotify" to { a ->
            (a["infos"] as? List<*>).orEmpty().map { info ->
                notifyRecord(info as Map<*, *>, newId()).also { notifies += it }.let { obj("NotifyResult", "id" to it["id"]) }
            }
        },
        "updateNotify" to { a ->
            (a["inputs"] as? List<*>).orEmpty().mapNotNull { input ->
                val m = input as Map<*, *>
                val i = notifies.indexOfFirst { it["id"] == m["id"] }
                if (i < 0) null else {
                    notifies[i] = notifyRecord(m["info"] as? Map<*, *> ?: emptyMap<String, Any?>(), m["id"].toString())
                    obj("NotifyResult", "id" to m["id"])
                }
            }
        },
        "cancelNotify" to { a ->
            val ids = (a["ids"] as? List<*>).orEmpty().map { it.toString() }
            notifies.filter { it["id"] in ids }.onEach { notifies.remove(it) }.map { obj("NotifyResult", "id" to it["id"]) }
        },
        "orderBus" to { a ->
            val record = orderRecord(a["input"] as? Map<*, *> ?: emptyMap<String, Any?>(), newId())
            if (record["errCode"] == "0") orders += record
            orderObj(record)
        },
        "updateOrderBus" to { a ->
            val id = a["id"].toString()
            val i = orders.indexOfFirst { it["id"] == id }
            val record = orderRecord(a["input"] as? Map<*, *> ?: emptyMap<String, Any?>(), id)
            when {
                i < 0 -> orderObj(record + mapOf("errCode" to "2", "errMsg" to "no such order"))
                record["errCode"] == "0" -> { orders[i] = record; orderObj(record) }
                else -> orderObj(record)
            }
        },
        "cancelOrderBus" to { a ->
            val found = orders.firstOrNull { it["id"] == a["id"] && it["deviceId"] == a["deviceId"] }
            found?.let { orders.remove(it) }
            obj("CancelOrderResp", "id" to a["id"], "deviceId" to a["deviceId"],
                "errCode" to if (found != null) "0" else "2", "errMsg" to if (found != null) null else "no such order")
        },
    ))

    /* ---------------- CMS server ---------------- */

    private fun cmsLocale(a: Map<String, Any?>) = ((a["where"] as? Map<*, *>)?.get("locale") ?: a["locale"] ?: a["lang"])?.toString()

    val cmsQuery: Obj = Obj("Query", mapOf<String, Resolver>(
        "busTypeMaps" to { _ ->
            listOf(Triple("低地板", "bus", "lowFloor"), Triple("一般", "bus", null), Triple("小黃", "taxi", null)).map { (raw, low, flag) ->
                obj("BusTypeMap", "rawType" to raw, "lowType" to low, "name" to "${raw}車",
                    "bus_feature_types" to listOfNotNull(flag?.let { obj("BusFeatureType", "flag" to it) }))
            }
        },
        "routeGroupLinesEnabled" to { a ->
            val english = cmsLocale(a) == "english"
            listOf(Triple("幹線公車" to "Main lines", listOf(1520, 1521, 3021), 1), Triple("市區公車" to "City buses", listOf(1000, 8501), 2),
                Triple("計程車" to "Taxi", listOf(9011), 3), Triple("輕軌" to "Light rail", listOf(7001), 4)).map { (name, ids, seq) ->
                obj("RouteGroupLine", "routeGroupId" to seq.toString(), "name" to if (english) name.second else name.first, "seq" to seq,
                    "route_group_masters" to ids.map { obj("RouteGroupMaster", "routeId" to it) })
            }
        },
        "routeMetaData" to { _ ->
            lines.map { l ->
                val orderable = l.id == 1520 || l.opType == 9
                obj("RouteMetaData", "routeId" to l.id, "isBus" to (l.opType != 9), "isTaxi" to (l.opType == 9),
                    "isBusOrder" to (orderable && l.opType != 9), "isTaxiOrder" to (l.opType == 9),
                    "canOrderStationIds" to if (orderable) path(l, 0).mapIndexed { i, p -> i.toString() to p.first }.toMap() else null)
            }
        },
        "bulletins" to { _ ->
            listOf(obj("Bulletin", "id" to "1", "link" to "https://example.invalid/bulletin/1", "content" to "本週末愛河周邊交通管制，52 路改道行駛。", "seq" to 1),
                obj("Bulletin", "id" to "2", "link" to null, "content" to "預約公車服務開放中。", "seq" to 2))
        },
        "notices" to { _ ->
            listOf(obj("Notice", "id" to "1", "link" to "https://example.invalid/notice/1", "content" to "系統將於週日凌晨維護一小時。", "seq" to 1,
                "onShelfAt" to cmsDate(daysFromNow(-7)), "offShelfAt" to cmsDate(daysFromNow(30)), "isPublish" to true))
        },
        "welcomePageApps" to { _ ->
            listOf(obj("WelcomePageApp", "id" to "1", "source" to obj("UploadFile", "url" to "${baseUrl()}uploads/splash1.png"),
                "onShelfAt" to cmsDate(daysFromNow(-7)), "offShelfAt" to cmsDate(daysFromNow(30)), "isDisplay" to true))
        },
        "eTicketServices" to { _ ->
            listOf(obj("ETicketService", "title" to "一卡通", "url" to "https://example.invalid/ipass"),
                obj("ETicketService", "title" to "悠遊卡", "url" to "https://example.invalid/easycard"))
        },
        "mapMarkers" to { a ->
            val english = cmsLocale(a) == "english"
            listOf(obj("MapMarker", "title" to if (english) "Love River" else "愛河", "description" to if (english) "Riverside park" else "河畔公園",
                "lat" to 22.6390, "lng" to 120.2890, "anchor" to "bottom"),
                obj("MapMarker", "title" to if (english) "Cijin Ferry" else "旗津渡輪", "description" to if (english) "Ferry to Cijin" else "往旗津的渡輪",
                    "lat" to 22.6135, "lng" to 120.2680, "anchor" to "center"))
        },
    ))

    private fun inputData(a: Map<String, Any?>) = ((a["input"] as? Map<*, *>)?.get("data") as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to it.value }

    val cmsMutation: Obj = Obj("Mutation", mapOf<String, Resolver>(
        "createCounter" to { a -> val id = newId(); counters += inputData(a) + ("id" to id); obj("createCounterPayload", "counter" to obj("Counter", "id" to id)) },
        "createFeedback" to { a -> val id = newId(); feedbacks += inputData(a) + ("id" to id); obj("createFeedbackPayload", "feedback" to obj("Feedback", "id" to id)) },
        "createRank" to { a -> val id = newId(); ranks += inputData(a) + ("id" to id); obj("createRankPayload", "rank" to obj("Rank", "id" to id)) },
    ))

    companion object {
        /** Google's encoded polyline of the given stops. */
        fun polyline(points: List<Stop>): String {
            val sb = StringBuilder()
            var lastLat = 0L
            var lastLon = 0L
            for (p in points) {
                val lat = Math.round(p.lat * 1e5)
                val lon = Math.round(p.lon * 1e5)
                for (v in listOf(lat - lastLat, lon - lastLon)) {
                    var n = if (v < 0) (v shl 1).inv() else v shl 1
                    while (n >= 0x20) { sb.append(((0x20L or (n and 0x1f)) + 63).toInt().toChar()); n = n shr 5 }
                    sb.append((n + 63).toInt().toChar())
                }
                lastLat = lat; lastLon = lon
            }
            return sb.toString()
        }
    }
}
