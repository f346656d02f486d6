/*
 * Tests the route estimate screen, RouteDetailActivity, opened from its real entry points: home's
 * nearby stop, a push notification, a widget broadcast, and direct intents. The helpers
 * nearbyStopIntent and pushIntent run the calling code and return the intent it started, which the
 * tests then open. The tests check row texts, estimate states, menus, dialogs, feedback and
 * evaluations against what the shared server records. Two globals can be changed by a test,
 * BuildConfig.DEBUGGABLE and server.failWith, and the @After hook restores both.
 */
package gov.ks.kaohsiungbus.route.detail

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.FavoriteWidgetProvider
import gov.ks.kaohsiungbus.KaohsiungBusFCMService
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideEvaluationDialog
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModel
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation.NearbyBikeStationFragment
import gov.ks.kaohsiungbus.ui.dialog.MessageDialog
import gov.ks.kaohsiungbus.ui.dialog.MessagesDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/** The route estimate screen (RouteDetailActivity) as the app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RouteEstimateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestKaohsiungBus.server

    @After
    fun reset() {
        // DEBUGGABLE is a mutable global that the long-press test turns on, so it is turned off
        // again before the next test.
        BuildConfig.DEBUGGABLE = false
        // The refresh-failure test sets failWith to 500, and it is set back to 0 so later tests
        // get ordinary answers.
        server.failWith = 0
    }

    /** Home's nearby stop at Kaohsiung Main Station, tapped: the intent it starts. */
    private fun nearbyStopIntent(): Intent {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // A GPS fix near Kaohsiung Main Station, time-stamped now, gives home's nearby list a
        // position to work from.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.6393
            longitude = 120.3025
            time = System.currentTimeMillis()
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        fun row() = ArrayList<View>().also { list.findViewsWithText(it, "52 Short", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        waitFor("the nearby stops") { row() != null }
        generateSequence(row()) { it.parent as? View }.first { it.parent == list }.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** The intent of a push message's notification, as KaohsiungBusFCMService posts it. */
    private fun pushIntent(routeId: Int, stationId: Int, goBack: Int): Intent {
        // The message data uses the keys xno, stationId and goBack; the notification is then read
        // back by stationId, which requires it to be posted with that id.
        Robolectric.buildService(KaohsiungBusFCMService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("to").setData(mapOf("xno" to "$routeId", "stationId" to "$stationId", "goBack" to "$goBack")).build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(stationId)
        // The notification's PendingIntent keeps the intents it wraps, and the last one is the
        // intent that tapping the notification would start.
        return shadowOf(notification.contentIntent).savedIntents.last()
    }

    @Test
    fun homesNearbyStopOpensTheRouteWithEstimatesBusesAndARefreshTimer() {
        val detail = open(nearbyStopIntent())
        assertEquals("52 Short", detail.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        assertEquals(listOf("Kaohsiung Main Station", "Formosa Boulevard Station", "Central Park Station", "Sanduo Shopping District Station"),
            detail.rows().map { it.first })
        // Every estimate must take one of the forms the regex allows: two fixed texts, a minute
        // count, or an HH:mm clock time.
        assertTrue(detail.rows().all { it.second.matches(Regex("進站中|\\d+ 分|\\d\\d:\\d\\d|尚未發車")) })
        val plates = detail.rowViews().map { it.findViewById<View>(DetailR.id.item_route_estimate_bus) }.filter { it.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.bus).text.toString() }
        // Plates are read only where the bus view is visible; a duplicate plate would mean one bus
        // drawn on two rows.
        assertTrue("buses are drawn, each on one row: $plates", plates.isNotEmpty() && plates == plates.distinct())

        val timer = detail.findViewById<TextView>(DetailR.id.route_estimate_textView_timer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After 5 seconds of looper time the timer shows the elapsed count; clicking it resets it
        // to 0 and starts a refresh.
        assertEquals("5 秒", timer.text.toString())
        // The request count is taken before the click so that only requests made after it are
        // searched for the GraphQL POST.
        val before = server.requests.size
        timer.performClick()
        assertEquals("0 秒", timer.text.toString())
        waitFor("the refreshed estimates") { server.requests.drop(before).any { it.startsWith("POST /ibus/graphql") } }
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp")
    fun aPushMessageAndAWidgetRowOpenTheirDirectionAndStation() {
        // goBack 2 from the push selects the BACK tab, and the page scrolls to station 2103's row.
        val back = open(pushIntent(1520, 2103, 2))
        assertEquals(Direction.BACK, back.findViewById<TabLayout>(DetailR.id.route_estimate_tabLayout).let { it.getTabAt(it.selectedTabPosition)!!.tag })
        // The way back's page, scrolled to the message's station
        assertEquals("Formosa Boulevard Station", back.rows().first().first)
        back.page().scrollToPosition(0)
        waitFor("the first station") { back.rows().first().first == "Cianjhen Senior High School" }

        // The widget uses its own extras, routeID and stationID, and passes direction as an
        // ordinal int rather than a Direction.
        FavoriteWidgetProvider().onReceive(app, Intent("gov.ks.kaohsiungbus.ACTION_OPEN_ROUTE")
            .putExtra("routeID", 3021).putExtra("stationID", 2003).putExtra("direction", Direction.GO.ordinal))
        val go = open(shadowOf(app).nextStartedActivity)
        assertEquals("Red 21", go.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        assertEquals(Direction.GO, go.findViewById<TabLayout>(DetailR.id.route_estimate_tabLayout).let { it.getTabAt(it.selectedTabPosition)!!.tag })

        // A cycled route has one way only: asked for the way back, it shows that one
        val cycled = open(1000, direction = Direction.BACK).findViewById<TabLayout>(DetailR.id.route_estimate_tabLayout)
        assertEquals(listOf(Direction.GO), (0 until cycled.tabCount).map { cycled.getTabAt(it)!!.tag })
    }

    @Test
    fun aFailedRefreshWhileOnlineShowsTheOutOfServiceMessage() {
        shadowOf(app).grantPermissions(ACCESS_NETWORK_STATE)
        val detail = open(1520)
        // Each registered network callback is told a network is available so the screen treats
        // itself as online; only then does a server failure show the out-of-service message.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        server.failWith = 500
        detail.findViewById<View>(DetailR.id.route_estimate_textView_timer).performClick()
        waitFor("the out-of-service message") {
            detail.estimate().parentFragmentManager.fragments.filterIsInstance<MessageDialog>().single().requireView().shows("路線資料暫停服務，請稍後再試")
        }
    }

    @Test
    fun eachEstimateStateHasItsText() {
        val detail = open(1520)
        // The list is read from the view model so that update can change the same station objects
        // the page renders.
        val stations = ViewModelProvider(detail)[RouteDetailViewModel::class.java].routeDetail.value!!.getStations(Direction.GO)
        // Each late answer re-applies the served estimates; the ones set below come after them
        waitFor("the nearby MRT and bike stations") { stations.any { it.hasNearMetroStation() } && stations.any { it.hasNearBikeStation() } }
        // Builds one Estimate for station i with i as its fourth argument, and the ETA seconds are
        // minutes times 60.
        fun estimate(i: Int, comeTime: String = "", suspended: Boolean = false, operationDay: Boolean = true, nonStop: Boolean = false, eta: Int? = null) =
            stations[i].update(listOf(Estimate(1520, stations[i].stationId, Direction.GO, i, comeTime, "", suspended, operationDay, nonStop,
                listOfNotNull(eta?.let { Estimate.ETA(null, it, it * 60, false) }))))
        // Traced results: 1 minute shows the arriving text, while 4 and 12 show as minutes;
        // suspended alone, no operation day and non-stop each have a fixed text; a comeTime shows
        // as given; and an empty list or suspended with an ETA shows blank.
        estimate(0, eta = 1)
        estimate(1, eta = 4)
        estimate(2, eta = 12)
        estimate(3, suspended = true)
        estimate(4, operationDay = false)
        estimate(5, nonStop = true)
        estimate(6, comeTime = "14:30")
        stations[7].update(emptyList())
        estimate(8, suspended = true, eta = 3)
        // update does not notify the page, so the resumed page fragment is handed the route detail
        // again to redraw its rows.
        detail.estimate().childFragmentManager.fragments.filterIsInstance<RouteEstimatePageItemFragment>().single { it.isResumed }
            .setRouteDetail(ViewModelProvider(detail)[RouteDetailViewModel::class.java].routeDetail.value!!)
        waitFor("the new estimates") { detail.rows().first().second == "進站中" }
        assertEquals(listOf("進站中", "4 分", "12 分", "末班駛離", "尚未發車", "不停靠", "14:30", "", ""), detail.rows().map { it.second })
    }

    @Test
    fun routeMessagesMrtBikeAndTaxiOrderIcons() {
        val detail = open(1520, 2001)
        // The messages dialog opens on its own when the screen loads; it is dismissed and then
        // reopened from the information icon to check its first message.
        waitFor("the route's messages") { detail.estimate().parentFragmentManager.fragments.any { it is MessagesDialog } }
        detail.estimate().parentFragmentManager.fragments.filterIsInstance<MessagesDialog>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<View>(DetailR.id.route_estimate_imageView_information).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val messages = detail.estimate().parentFragmentManager.fragments.filterIsInstance<MessagesDialog>().single().requireView()
        assertTrue(messages.findViewById<ViewGroup>(ModelR.id.clog_message_content).getChildAt(0).let { (it as TextView).text.contains("中山路") })

        fun station() = detail.row("Kaohsiung Main Station")
        detail.refreshUntil("the MRT and bike icons") {
            listOf(DetailR.id.item_route_estimate_mrt, DetailR.id.item_route_estimate_bike).all { station().findViewById<View>(it).visibility == View.VISIBLE }
        }
        assertTrue(detail.opens("metro_bike_navigation") { station().findViewById<View>(DetailR.id.item_route_estimate_mrt).performClick() })
        assertEquals(View.GONE, detail.findViewById<View>(DetailR.id.route_estimate_imageView_order).visibility)
        station().findViewById<View>(DetailR.id.item_route_estimate_bike).performClick()
        waitFor("the nearby bike stations") {
            detail.supportFragmentManager.findFragmentById(DetailR.id.nav_host_fragment)!!.childFragmentManager.fragments.any { it is NearbyBikeStationFragment }
        }

        openRouteSearchFromHome(ModelR.string.taxi_bus, 9011)
        val taxi = open(9011)
        val order = taxi.findViewById<View>(DetailR.id.route_estimate_imageView_order)
        waitFor("the taxi-order icon") { order.visibility == View.VISIBLE }
        assertTrue(taxi.opens("taxi_order_editor_navigation") { order.performClick() })
    }

    @Test
    fun stationMenuEntriesOpenTheirDestinations() {
        openRouteSearchFromHome(ModelR.string.route_detail, 1520)
        val detail = open(1520, 2003)
        fun menu(): ListView {
            detail.row("Formosa Boulevard Station").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return detail.estimate().dialog<DialogFragment>().requireView() as ListView
        }
        // The station menu has exactly five entries, in this order.
        assertEquals(listOf("加入最愛", "加入到站提醒", "經過路線", "預約公車", "站牌時刻表"), menu().titles())
        assertTrue(detail.opens("favorite_selector_navigation") { menu().click("加入最愛") })
        assertTrue(detail.opens("notify_editor_navigation") { menu().click("加入到站提醒") })
        assertTrue(detail.opens("order_editor_navigation") { menu().click("預約公車") })
        menu().click("經過路線")
        // Each menu click starts one activity, and nextStartedActivity takes them in order, so
        // each is read straight after its click.
        val passed = shadowOf(detail).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.passed.StationDetailActivity", passed.component?.className)
        assertEquals(2003, passed.getIntExtra("stationId", 0))
        menu().click("站牌時刻表")
        val timetable = shadowOf(detail).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableActivity", timetable.component?.className)
        assertEquals(listOf(1520, 2003, Direction.GO), listOf(timetable.getIntExtra("routeId", 0), timetable.getIntExtra("stationId", 0), timetable.getSerializableExtra("direction")))
    }

    /** A bus of the shown page, tapped: its menu. */
    private fun RouteDetailActivity.busMenu(): ListView {
        // Uses the first row whose bus view is visible and taps that view, then idles so its
        // dialog is shown.
        rowViews().first { it.findViewById<View>(DetailR.id.item_route_estimate_bus).visibility == View.VISIBLE }
            .findViewById<View>(DetailR.id.item_route_estimate_bus).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return estimate().dialog<DialogFragment>().requireView() as ListView
    }

    private fun RouteDetailActivity.submit(dialog: DialogFragment) {
        // The dialog's right button is its submit action, and idling lets the submit's work on the
        // main thread run.
        dialog.requireView().findViewById<View>(ModelR.id.dialog_button_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only a MessageDialog whose view exists and shows the thanks text counts, because a null view
     * gives null, which is not equal to true.
     */
    private fun RouteDetailActivity.thanked() = estimate().childFragmentManager.fragments.filterIsInstance<MessageDialog>()
        .any { it.view?.shows("感謝您的回覆") == true }

    @Test
    fun busMenuFeedbackReachesTheServerAndIsThanked() {
        // Opening the way back at station 2103 makes the bus tapped below a bus of direction BACK.
        val detail = open(1520, 2103, Direction.BACK)
        val menu = detail.busMenu()
        assertEquals(listOf("乘車評價", "乘車意見", "APP 問題回報"), menu.titles())
        menu.click("乘車意見")
        val ride = detail.estimate().dialog<DialogFragment>()
        ride.requireView().findViewById<RadioButton>(DetailR.id.ride_feedback_factor_skip_station).performClick()
        ride.requireView().findViewById<EditText>(DetailR.id.feedback_content).setText("沒有停靠")
        detail.submit(ride)
        waitFor("the ride feedback") { server.data.feedbacks.any { it["content"] == "沒有停靠" } }
        val sent = server.data.feedbacks.single { it["content"] == "沒有停靠" }
        // The skip-station choice is sent as type missingStop, and the direction is sent as the
        // text back, not a number.
        assertEquals(listOf("missingStop", 1520, "back"), listOf(sent["type"], sent["routeId"], sent["goBack"]))
        assertTrue("a station of the way back", sent["stopId"] as Int in 2101..2112)
        assertTrue("the bus's plate", (sent["cardNo"] as String).startsWith("KKA-"))
        waitFor("the thanks") { detail.thanked() }

        detail.busMenu().click("APP 問題回報")
        val appFeedback = detail.estimate().dialog<DialogFragment>()
        appFeedback.requireView().findViewById<EditText>(DetailR.id.feedback_content).setText("地圖很慢")
        detail.submit(appFeedback)
        // App-problem feedback from the same bus also carries goBack back.
        waitFor("the app feedback") { server.data.feedbacks.any { it["content"] == "地圖很慢" && it["goBack"] == "back" } }
    }

    @Test
    fun rideEvaluationIsSentOnlyWithAPaymentTypeAndItsNumber() {
        val detail = open(1520, 2003)
        fun evaluate(fill: View.() -> Unit) {
            detail.busMenu().click("乘車評價")
            val dialog = detail.estimate().dialog<RideEvaluationDialog>()
            dialog.requireView().fill()
            detail.submit(dialog)
        }
        val before = server.data.ranks.size
        // A card number with no type, then a type with no number: neither evaluation should reach
        // the server.
        evaluate { findViewById<EditText>(DetailR.id.evaluation_card_number).setText("12345678") }
        evaluate { findViewById<RadioButton>(DetailR.id.evaluation_card_type_i_pass).performClick() }
        // Half a second of real time plus an idle looper gives any stray send the chance to arrive
        // before the count is compared.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no type or no number: nothing is sent", before, server.data.ranks.size)

        evaluate {
            findViewById<RadioButton>(DetailR.id.evaluation_card_type_i_pass).performClick()
            findViewById<EditText>(DetailR.id.evaluation_card_number).setText("12345678")
            findViewById<RadioButton>(DetailR.id.evaluation_ePay_type_line_pay).performClick()
            findViewById<EditText>(DetailR.id.evaluation_ePay_account).setText("line-1")
            findViewById<EditText>(DetailR.id.evaluation_user_name).setText("王小明")
            findViewById<RatingBar>(DetailR.id.evaluation_rating).rating = 4f
        }
        waitFor("the evaluation") { server.data.ranks.size > before }
        val rank = server.data.ranks.last()
        // Choosing an e-pay type clears the card form: one payment is sent
        assertEquals(listOf("王小明", null, "", "linePay", "line-1", 4, 1520), listOf(rank["name"], rank["cardType"], rank["cardNo"],
            rank["ePayType"], rank["ePayAccount"], rank["rank"], rank["routeId"]))
        waitFor("the thanks") { detail.thanked() }

        // Thanked once: back from another screen, the estimates show without it
        detail.estimate().childFragmentManager.fragments.filterIsInstance<MessageDialog>().forEach { it.dismiss() }
        detail.refreshUntil("the MRT icons") { detail.rowViews().any { it.findViewById<View>(DetailR.id.item_route_estimate_mrt).isShown } }
        detail.opens("metro_bike_navigation") { detail.rowViews().first { it.findViewById<View>(DetailR.id.item_route_estimate_mrt).isShown }
            .findViewById<View>(DetailR.id.item_route_estimate_mrt).performClick() }
        assertTrue(!detail.thanked())
    }

    @Test
    fun optionMenuCallsTheOperator() {
        val detail = open(1520)
        val menu = detail.optionMenu()
        // The last entry names the operator, and tapping it starts a dial intent.
        assertEquals(listOf("路線地圖", "發車時刻表", "站牌時刻表", "撥打給 Kaohsiung City Bus"), menu.titles())
        menu.click("撥打給 Kaohsiung City Bus")
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:07-7491999", dial.dataString)
    }

    @Test
    fun debugLongPressSendsTheRouteToSlack() {
        // DEBUGGABLE is set before the screen opens, so the long press on the timer sends debug
        // information.
        BuildConfig.DEBUGGABLE = true
        val detail = open(1520)
        detail.findViewById<View>(DetailR.id.route_estimate_textView_timer).performLongClick()
        assertEquals("Debug 資訊已送出", ShadowToast.getTextOfLatestToast())
        // The upload's file name is built from the route name 52 and its id 1520.
        waitFor("the upload") { server.slackMessages.any { it["filename"] == "52(1520).json" } }
        assertTrue((server.slackMessages.last { it["filename"] == "52(1520).json" }["content"] as String).contains("1520"))
    }
}
