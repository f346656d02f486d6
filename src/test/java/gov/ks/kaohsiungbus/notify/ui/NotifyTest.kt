/*
 * Drives the notify screens end to end under Robolectric. Each test seeds notifies through the
 * app's routeNotifyRepository. It opens the list from the home menu, or the editor from route
 * detail's station menu, and taps through them. It then checks three things: the rows shown, the
 * records TestKaohsiungBus.server holds for this instance's token, and the notifies stored on the
 * device. Every UI step is followed by waitFor, which idles the main looper until the asynchronous
 * loads have drawn, so assertions read settled views. Only server records carrying the token set
 * in init count, so remote() ignores whatever else the shared server holds.
 */
package gov.ks.kaohsiungbus.notify.ui

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.repository.now
import gov.ks.kaohsiungbus.notify.R as NotifyR
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.dialog.NumberPickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The qualifiers give a 1600dp tall screen, so every row of these short lists is laid out. This
 * matters because rows() and childCount see only laid-out children, not the adapter's full count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class NotifyTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val server = TestKaohsiungBus.server
    /**
     * Unique per test instance through System.nanoTime, so remote() can tell this instance's
     * server records apart from any others.
     */
    private val token = "fcm-" + System.nanoTime()
    private val notifies = app.routeNotifyRepository

    init {
        // remote() matches server records against this token, so it has to be the device's token
        // before any notify is registered.
        app.repository.setFCMToken(token)
    }

    /**
     * The server's notify records for this device. Each is a map read by field name, such as "id",
     * "earlier" or "day".
     */
    private fun remote() = server.data.notifies.filter { it["token"] == token }

    /**
     * Polls up to 200 times, 50 ms apart, about 10 s in all. Each round first runs the main
     * looper's queued work so posted UI updates land, then tests the condition. On timeout it
     * throws IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    /**
     * Walks the view tree lazily and depth-first: the view itself, then each child's subtree in
     * child order. A view that is not a ViewGroup yields only itself.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * Returns the first TextView whose text equals the given string; throws NoSuchElementException
     * if none is in the tree.
     */
    private fun View.withText(text: String): View = descendants().first { it is TextView && it.text.toString() == text }

    /**
     * Set by openNotifyList or the route-detail test before navHost or screen is read. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private val navHost get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The getter is re-evaluated on each read, so after a navigation it returns the new current
     * destination's fragment. The !! throws while the nav host has none.
     */
    private val screen get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** The app from its start: home's 我的最愛與提醒 entry, then its notify button. */
    private fun openNotifyList(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        // The menu fills asynchronously, so the test waits for the entry's text before looking it
        // up. The click goes to the text's parent, the clickable row.
        waitFor("the home menu") { menu.descendants().any { it is TextView && it.text.toString() == main.getString(ModelR.string.favorite_and_notify) } }
        (menu.withText(main.getString(ModelR.string.favorite_and_notify)).parent as View).performClick()
        // The screen.view != null check guards requireView, which throws while the new screen's
        // view is not yet created.
        waitFor("favourite & notify") { screen.view != null && screen.requireView().descendants().any { it is TextView && it.text == main.getString(ModelR.string.notify) } }
        (screen.requireView().withText(main.getString(ModelR.string.notify)).parent as View).performClick()
        waitFor("the notify list") { screen is NotifyFragment && screen.view != null }
        // NotifyFragment's root view is the list itself.
        return screen.requireView() as RecyclerView
    }

    /**
     * Returns each laid-out row as five texts in a fixed order: route, destination, station,
     * cycle, time range. The tests index into that order, for example [0] for route, [2] for
     * station and [4] for time range.
     */
    private fun RecyclerView.rows(): List<List<String>> = (0 until childCount).map { i ->
        listOf(NotifyR.id.notify_textView_route, NotifyR.id.notify_textView_route_destination, NotifyR.id.notify_textView_station,
            NotifyR.id.notify_textView_cycle, NotifyR.id.notify_textView_time).map { getChildAt(i).findViewById<TextView>(it).text.toString() }
    }

    /**
     * Blocks the test thread until the suspend repository call finishes, running it on the IO
     * dispatcher instead of the main thread the looper shadow controls.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun listShowsTheNotifiesAndDeletesThemInEditMode() {
        io {
            // Positionally: route 1520, station 2003, goBack 1, 5 minutes ahead, 07:00 to 09:00,
            // days "4,2". addRemoteNotify also registers it on the server. addNotify with the
            // trailing false only stores a disabled notify on the device.
            notifies.addRemoteNotify(Notify(0, null, "", 1520, 2003, 1, 5, "07:00", "09:00", "4,2"))
            notifies.addNotify(Notify(0, null, "", 3021, 2009, 1, 3, "17:00", "18:30", "7", false))
        }
        val list = openNotifyList()
        // Route and station names arrive after the rows do, so the wait also requires columns 0
        // and 2 of every row to be filled.
        waitFor("both rows") { list.childCount == 2 && list.rows().all { it[0].isNotEmpty() && it[2].isNotEmpty() } }
        // The days string becomes the cycle label: "4,2" shows 一，三 and "7" shows 六. The time label
        // ends with a trailing space.
        assertEquals(listOf(
            listOf("52", "往 Cianjhen Senior High School", "Formosa Boulevard Station", "提醒週期: 一，三", "提醒時段: 07:00 - 09:00 "),
            listOf("Red 21", "往 Wukuaicuo Station", "Cultural Center", "提醒週期: 六", "提醒時段: 17:00 - 18:30 ")), list.rows())
        // A local function that re-reads the icons on every call, since the edit-mode toggle
        // changes their visibility after this first assertion.
        fun deleteIcons() = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(NotifyR.id.notify_imageView_delete).visibility }
        assertEquals(listOf(View.GONE, View.GONE), deleteIcons())

        // Edit mode reveals each row's delete icon, which is GONE before it, as asserted above.
        shadowOf(main).clickMenuItem(NotifyR.id.menu_notify_edit)
        waitFor("the delete icons") { deleteIcons() == listOf(View.VISIBLE, View.VISIBLE) }
        // The enabled one is cancelled on the route server too
        list.getChildAt(0).findViewById<View>(NotifyR.id.notify_imageView_delete).performClick()
        waitFor("the first row gone") { list.childCount == 1 }
        // The server call finishes asynchronously after the row disappears, so remote() is checked
        // only once the screen's NotifyViewModel reports SUCCESS.
        waitFor("the delete reported") { ViewModelProvider(screen)[NotifyViewModel::class.java].uiState.value is BaseViewModel.UiState.SUCCESS }
        assertEquals(emptyList<Any>(), remote())
        assertEquals("Red 21", list.rows().single()[0])
        // The disabled one is only on the device
        val requests = server.requests.size
        list.getChildAt(0).findViewById<View>(NotifyR.id.notify_imageView_delete).performClick()
        waitFor("the list empty") { list.childCount == 0 }
        // Counts only requests sent after the snapshot, asserting that deleting the disabled
        // notify sent no GraphQL request.
        assertEquals(0, server.requests.drop(requests).count { it.contains("graphql") })
    }

    /** Taps a row of the list and waits for its editor to show the notify. */
    private fun openEditor(list: RecyclerView): View {
        // Expects exactly one notify in the list; a filled route column shows its names have
        // loaded.
        waitFor("the row") { list.childCount == 1 && list.rows()[0][0].isNotEmpty() }
        list.getChildAt(0).performClick()
        // The station text being filled shows the editor has bound the notify, not just created
        // its view.
        waitFor("the editor") { screen is NotifyEditorFragment && screen.view?.findViewById<TextView>(NotifyR.id.notify_editor_textView_station)?.text?.isNotEmpty() == true }
        return screen.requireView()
    }

    private fun View.pickMinutesAhead(minutes: Int) {
        findViewById<View>(NotifyR.id.notify_editor_textView_notify_time_ahead).performClick()
        // The picker is looked up in the nav host's child fragment manager under the tag
        // "javaClass", the tag the editor's dialogs carry here.
        waitFor("the number picker") { (navHost.childFragmentManager.findFragmentByTag("javaClass") as? NumberPickerDialog)?.view != null }
        val numbers = (navHost.childFragmentManager.findFragmentByTag("javaClass") as NumberPickerDialog).requireView() as ListView
        // The item at position i stands for i + 1 minutes, as the wait below confirms through the
        // field's text. For example, 10 minutes clicks position 9.
        numbers.performItemClick(null, minutes - 1, minutes - 1L)
        waitFor("$minutes minutes ahead") { findViewById<TextView>(NotifyR.id.notify_editor_textView_notify_time_ahead).text == "$minutes" }
    }

    /** Applies the editor's notify and waits for the list it returns to. */
    private fun View.apply(): RecyclerView {
        findViewById<View>(NotifyR.id.notify_editor_button_apply).performClick()
        // The return to the list is detected as a NotifyFragment root holding one row, so this
        // helper only fits a list with a single notify.
        waitFor("the list again") { screen is NotifyFragment && (screen.view as? RecyclerView)?.childCount == 1 }
        return screen.requireView() as RecyclerView
    }

    @Test
    fun editorChangesTimesDaysAndEnablesALocalNotify() {
        // A disabled notify kept only on the device, with Saturday ("7") as its only day and 3
        // minutes ahead.
        io { notifies.addNotify(Notify(0, null, "", 3021, 2009, 1, 3, "17:00", "18:30", "7", false)) }
        val editor = openEditor(openNotifyList())
        fun text(id: Int) = editor.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Red 21", "Wukuaicuo Station", "Cultural Center", "17:00", "18:30", "3"), listOf(
            NotifyR.id.notify_editor_textView_route, NotifyR.id.notify_editor_textView_route_destination,
            NotifyR.id.notify_editor_textView_station, NotifyR.id.notify_editor_textView_notify_time_range_start,
            NotifyR.id.notify_editor_textView_notify_time_range_end, NotifyR.id.notify_editor_textView_notify_time_ahead).map(::text))
        // Day "7" shows as the Saturday toggle being selected.
        assertEquals(true, editor.findViewById<View>(NotifyR.id.week_picker_sat).isSelected)

        editor.findViewById<View>(NotifyR.id.notify_editor_textView_notify_time_range_start).performClick()
        // The time picker is a DialogFragment under the same "javaClass" tag; its dialog is null
        // until shown.
        waitFor("the time picker") { (navHost.childFragmentManager.findFragmentByTag("javaClass") as? DialogFragment)?.dialog != null }
        ((navHost.childFragmentManager.findFragmentByTag("javaClass") as DialogFragment).dialog as TimePickerDialog).apply {
            // 6:05 is shown zero-padded as 06:05, which the wait below expects.
            updateTime(6, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor("the new start") { text(NotifyR.id.notify_editor_textView_notify_time_range_start) == "06:05" }
        // Saturday off, Wednesday and Monday on, kept through the changes made after them
        listOf(NotifyR.id.week_picker_sat, NotifyR.id.week_picker_wed, NotifyR.id.week_picker_mon).forEach { editor.findViewById<View>(it).performClick() }
        editor.pickMinutesAhead(10)
        // One tap turns the disabled notify on, so applying registers it on the server.
        editor.findViewById<View>(NotifyR.id.notify_editor_switch_enable).performClick()
        val list = editor.apply()

        // single() shows that applying created exactly one server record for this token.
        val record = remote().single()
        // Wednesday and Monday arrive as the numbers 4 and 2, and the end time keeps its original
        // 18:30.
        assertEquals(listOf(3021, 2009, 1, 10, listOf(4, 2), "06:05", "18:30"),
            listOf("xno", "stationId", "goBack", "earlier", "day", "startAt", "endAt").map { record[it] })
        // The list may redraw after the apply, so the test waits for the new start time before
        // reading the cycle column.
        waitFor("the saved row") { list.rows().single()[4] == "提醒時段: 06:05 - 18:30 " }
        assertEquals("提醒週期: 一，三", list.rows().single()[3])
    }

    @Test
    fun anEnabledNotifyIsUpdatedOnTheServerAndDisablingCancelsItThereButKeepsItHere() {
        io { notifies.addRemoteNotify(Notify(0, null, "", 1520, 2003, 1, 5, "07:00", "09:00", "2")) }
        // The server id is kept to show that later edits update this record instead of adding
        // another one.
        val id = remote().single()["id"]
        val list = openEditor(openNotifyList()).run { pickMinutesAhead(2); apply() }
        // Still one record with the same id, now with earlier 2.
        assertEquals(listOf(id to 2), remote().map { it["id"] to it["earlier"] })

        openEditor(list).run {
            // The switch starts on for a server-registered notify, so this tap disables it.
            findViewById<View>(NotifyR.id.notify_editor_switch_enable).performClick()
            apply()
        }
        assertEquals(emptyList<Any>(), remote())
        val local = notifies.fetchAllNotify().now().single()
        // Disabling keeps the notify on the device with an empty _notifyId, its edited 2 minutes
        // ahead and its days.
        assertEquals(listOf(false, "", 2, "2"), listOf(local._isEnable, local._notifyId, local._aheadOfTime, local._dayOfWeek))
    }

    @Test
    fun routeDetailsStationMenuCreatesANotifyEnabledOnTheServerOrDisabledOnlyHere() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigating to this destination starts RouteDetailActivity. Robolectric only records the
        // start, so the next line builds the activity from the recorded intent.
        navHost.navController.navigate(R.id.nav_activity_route_detail, bundleOf("routeId" to 1520, "stationId" to 2003, "direction" to Direction.GO))
        val detail = Robolectric.buildActivity(RouteDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val host = detail.supportFragmentManager.findFragmentById(DetailR.id.nav_host_fragment) as NavHostFragment
        fun create(enable: Boolean) {
            // After the first apply the editor closes back to the estimates, so each call starts
            // by waiting for that screen.
            waitFor("the estimate screen") { host.childFragmentManager.primaryNavigationFragment is RouteEstimateFragment }
            val estimate = host.childFragmentManager.primaryNavigationFragment!!
            // Only the resumed estimate page counts; singleOrNull gives null while none, or more
            // than one, is resumed.
            val page = { estimate.childFragmentManager.fragments.filterIsInstance<RouteEstimatePageItemFragment>().singleOrNull { it.isResumed }?.view }
            waitFor("the station") { page()?.descendants()?.any { it is TextView && it.text == "Formosa Boulevard Station" } == true }
            var row = page()!!.withText("Formosa Boulevard Station")
            // Climbs from the station text to the view directly inside the RecyclerView, which is
            // the clickable row.
            while ((row.parent as View) !is RecyclerView) row = row.parent as View
            row.performClick()
            waitFor("the station menu") { (estimate.childFragmentManager.findFragmentByTag("javaClass") as? DialogFragment)?.view != null }
            val menu = (estimate.childFragmentManager.findFragmentByTag("javaClass") as DialogFragment).requireView() as ListView
            // Position 1 of the station menu opens the notify editor.
            menu.performItemClick(null, 1, 1)
            waitFor("the editor") { (host.childFragmentManager.primaryNavigationFragment as? NotifyEditorFragment)?.view != null }
            val editor = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            waitFor("the empty notify") { editor.findViewById<TextView>(NotifyR.id.notify_editor_textView_station).text == "Formosa Boulevard Station" }
            // A new notify starts at 5 minutes ahead.
            assertEquals("5", editor.findViewById<TextView>(NotifyR.id.notify_editor_textView_notify_time_ahead).text.toString())
            // Turns Tuesday on, stored as day "3" as the assertions below expect.
            editor.findViewById<View>(NotifyR.id.week_picker_tue).performClick()
            // The switch starts on for a new notify; one tap makes the second notify device-only.
            if (!enable) editor.findViewById<View>(NotifyR.id.notify_editor_switch_enable).performClick()
            editor.findViewById<View>(NotifyR.id.notify_editor_button_apply).performClick()
        }

        create(enable = true)
        create(enable = false)
        waitFor("back on the estimates") { host.childFragmentManager.primaryNavigationFragment is RouteEstimateFragment }
        // Only the enabled notify reached the server, as one record for route 1520, station 2003,
        // goBack 1, 5 minutes, day 3.
        assertEquals(listOf(listOf(1520, 2003, 1, 5, listOf(3))), remote().map { r -> listOf("xno", "stationId", "goBack", "earlier", "day").map { r[it] } })
        val saved = notifies.fetchAllNotify().now()
        // The enabled notify's _notifyId is the server record's id, while the disabled one's is
        // empty.
        assertEquals(listOf(true to remote().single()["id"], false to ""), saved.map { it._isEnable to it._notifyId })
        assertEquals(listOf("3", "3"), saved.map { it._dayOfWeek })
    }
}
