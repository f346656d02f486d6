/*
 * Exercises the route repository against the app's test graph and fixture server, in a Taiwanese
 * Chinese locale. The first test covers the lists: bus kinds, providers, routes, groups, branches,
 * annotations and timetables. The second builds one route's detail, applies its estimates, and
 * looks up buses, station timetables and nearby metro and bike stations. The third starts from
 * stations: their routes and estimates, widget favourites, name and position lookups, map
 * annotations and a travel plan. Groups and branches are bound to the route map, and the route is
 * annotated, before the values that depend on that are read.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.Direction
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.SearchModuleDependencies
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.pojo.PlanMode
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW")
class RouteRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val repository = app.routeRepository

    @Test
    fun listsGroupsAndTimetables() = runBlocking {
        assertEquals(listOf("低地板", "一般", "小黃"), repository.fetchBusMap().map { it.raw })
        // Providers are filtered by type: CITY gives four, TAXI only one.
        assertEquals(listOf("高雄市公車處", "港都客運", "高雄客運", "高捷輕軌"), repository.fetchProvider(GQBusRouteProviderFactory.Type.CITY).map { it.name })
        assertEquals(listOf("旗津計程車隊"), repository.fetchProvider(GQBusRouteProviderFactory.Type.TAXI).map { it.name })

        val routes = repository.fetchAllRoute().associateBy { it.id }
        assertEquals(setOf(1520, 1521, 3021, 1000, 8501, 9011, 7001), routes.keys)
        assertEquals("52", routes.getValue(1520).name)
        assertEquals("金獅湖站", routes.getValue(1520).getDeparture(Direction.GO))
        assertEquals("前鎮高中", routes.getValue(1520).getDestination(Direction.GO))
        assertTrue(routes.getValue(1000).isCycled)

        // Groups are sorted by seq here, so the names are checked in seq order, not in fetch
        // order.
        val groups = repository.fetchRouteGroup().sortedBy { it.seq }
        assertEquals(listOf("幹線公車", "市區公車", "計程車", "輕軌"), groups.map { it.name })
        // bindRoute links the group to the Route objects keyed by id; getRouteBranchList is read
        // only after that.
        groups.first().bindRoute(routes)
        assertEquals(listOf(1520, 1521, 3021), groups.first().getRouteBranchList().map { it.id })
        val branch = repository.fetchRouteBranch().single().apply { bindRoute(routes) }
        // The branch takes route 52's name and id and groups routes 1520 and 1521, whose ids are
        // sorted before comparing.
        assertEquals(Triple("52", 1520, listOf(1520, 1521)), Triple(branch.branchName, branch.id, branch.branchRoutes.map { it.id }.sorted()))
        val annotation = repository.fetchRouteAnnotation().first { it.routeId == 1520 }
        // isBusOrder is nullable, hence the comparison with true.
        assertTrue(annotation.isBusOrder == true)

        val timetable = repository.fetchRouteTimetable(1520)
        assertEquals(setOf(Direction.GO, Direction.BACK), timetable.keys)
        assertEquals("06:00", timetable.getValue(Direction.GO).first().time.toString("HH:mm"))
        assertEquals(49, timetable.getValue(Direction.BACK).size)
        // The taxi timetable is fetched for one direction and may be null; each of its seven
        // entries holds a list of times.
        val taxi = repository.fetchTaxiRouteTimetable(9011, Direction.GO)!!
        assertEquals(7, taxi.size)
        assertEquals(listOf("08:00", "12:00", "17:30"), taxi.first().times)
    }

    @Test
    fun routeDetailWithItsEstimatesBusesAndNearStations() = runBlocking {
        // The cast to BaseBusRoute gives access to setAnnotation, which runs before fetchRoute so
        // the stations' canOrder flags follow the annotation.
        val route = repository.fetchAllRoute().first { it.id == 1520 } as GQBusRouteFactory.BaseBusRoute
        route.setAnnotation(repository.fetchRouteAnnotation().first { it.routeId == 1520 })
        // Fetching the detail also adds the route to the search history, which is read back below.
        val detail = repository.fetchRoute(route)
        val history = EntryPointAccessors.fromApplication(app, SearchModuleDependencies::class.java).routeSearchHistoryRepository()
        assertEquals(listOf(1520), history.fetchAllHistory().now())
        val go = detail.getStations(Direction.GO)
        assertEquals(listOf(2012, 2011, 2001, 2002, 2003, 2004, 2005, 2006, 2007), go.map { it.stationId })
        assertEquals(2107, detail.getStations(Direction.BACK).first().stationId)
        // The annotation's orderable stations are the outbound ones
        assertEquals(listOf(true, false), listOf(Direction.GO, Direction.BACK).map { d ->
            detail.getStations(d).all { (it as GQBusRouteStationFactory.BaseBusRouteStation).canOrder } })
        assertEquals(listOf("高雄市公車處"), detail.providers.map { it.name })
        assertEquals(listOf("中山路施工"), detail.messages.map { it.title })
        // The polyline has nine points, as many as the GO stations above.
        assertEquals(9, detail.getRoutePolyline(Direction.GO).size)
        assertTrue(repository.fetchRouteDebug(route).contains("中山路段施工"))

        val estimate = repository.fetchRouteEstimate(route)
        // update merges the estimates into the stations held by detail, so go, read earlier, now
        // carries them.
        detail.update(estimate)
        // Buses at a third and two thirds of the way: the 4th station going sees the first one 2 min away
        assertEquals(listOf(2), go[4].estimates.single().etas.map { it.time })
        assertEquals("KKA-152011", go[4].estimates.single().etas.single().bus?.licensePlate)
        // Buses are looked up by licence plate, and the Bus fragment's id equals that plate.
        assertEquals(listOf("KKA-152011"), repository.fetchRouteBuses(listOf("KKA-152011"))!!.map { it.fragments.bus.id })

        // Station timetables are grouped first by direction, then by station.
        val timetable = repository.fetchStationTimetable(detail).items.getValue(Direction.GO).values
        val first = timetable.first { it.station?.stationId == 2012 }
        // The first GO stop, 2012, has 49 weekday and 25 holiday times.
        assertEquals(49 to 25, first.weekdays.size to first.holidays.size)

        val metros = repository.fetchRouteNearMrtStation(route)
        // Nearby metro stations are keyed by route station id.
        assertEquals(listOf("美麗島"), metros.getValue(2003).map { it.name })
        val bikes = repository.fetchRouteNearBikeStation(route)
        assertEquals(listOf("501201002"), bikes.getValue(2003).map { it.id })
        val bikeEstimates = repository.fetchRouteNearBikeStationEstimate(route)
        // Bike estimates are keyed by bike station id, not by route station.
        val free = bikeEstimates.getValue("501201002")
        assertEquals(20, free.availableBikes + free.availableSpaces)
    }

    @Test
    fun stationsTheirEstimatesAndATravelPlan() = runBlocking {
        val stations = repository.fetchAllStation().associateBy { it.id }
        assertEquals("美麗島站", stations.getValue(2003).name)
        val station = repository.fetchStation(stations.getValue(2003))
        assertEquals(setOf(1520, 1521, 3021, 8501), station.routes.map { it.routeId }.toSet())
        station.update(repository.fetchStationEstimate(stations.getValue(2003)))
        assertTrue(station.routes.all { it.estimates.isNotEmpty() })

        val routeStations = repository.fetchRoute(repository.fetchAllRoute().first { it.id == 3021 }).getStations(Direction.GO)
        // For a list of route stations, estimates come back keyed by route id.
        assertEquals(setOf(3021), repository.fetchStationEstimate(routeStations).keys)
        // The widget's favourite stations: route and station filled in, estimates of that stop
        val widget = repository.fetchStationEstimateForWidget(listOf(FavoriteStation(1, 3021, 2003, Direction.GO.ordinal)))
        // FavoriteStation takes the direction as its ordinal; route 3021 comes back named 紅21,
        // with one estimate.
        assertEquals(Triple("紅21", "美麗島站", 1), widget.single().let { Triple(it.route?.name, it.station?.name, it.estimates.size) })

        // One name can match several station ids; both come back, 2003 first.
        assertEquals(listOf(2003, 2103), repository.fetchStationByName("美麗島站"))
        assertEquals(listOf(2003, 2103, 2002, 2102), repository.fetchNearStation(22.6313, 120.3021))
        assertTrue(repository.fetchNearStationEstimate(22.6313, 120.3021).any { it.routeId == 1520 && it.stationId == 2003 })
        assertEquals(listOf("愛河", "旗津渡輪"), repository.fetchMapAnnotation().map { it.title })

        // The plan covers bus only, from station 2001 to station 2005, starting now; a null result
        // would fail here.
        val plan = repository.fetchStationPlan(stations.getValue(2001), stations.getValue(2005), LocalDateTime.now(), listOf(PlanMode.BUS))!!
        assertTrue(plan.isNotEmpty())
        // The second step tells the rider to take route 52 to 三多商圈站.
        assertEquals("搭乘52至三多商圈站", plan.first().steps[1].msg)
    }
}
