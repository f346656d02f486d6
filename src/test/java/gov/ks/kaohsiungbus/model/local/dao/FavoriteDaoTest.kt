/*
 * Checks FavoriteDao against an in-memory Room KSDatabase: the many-to-many link between
 * categories and stations through cross-refs, and the join of stations to widget preferences.
 * Writes run inside runBlocking. Reads come back as LiveData and are sampled through current(),
 * which observes and idles the main looper. The builder runs queries inline on the calling thread,
 * so that idle is enough for the updated value to arrive.
 */
package gov.ks.kaohsiungbus.model.local.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import gov.ks.kaohsiungbus.model.local.KSDatabase
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteDaoTest {
    private lateinit var db: KSDatabase
    private lateinit var dao: FavoriteDao

    @Before
    fun open() {
        // setQueryExecutor { it.run() } runs Room's queries on the calling thread, so no
        // background executor has to be waited for.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), KSDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .build()
        dao = db.favoriteDao()
    }

    @After
    fun close() = db.close()

    /**
     * Room LiveData only loads while it has an observer. Each call therefore adds a no-op observer
     * and idles the main looper, and value!! throws if nothing has loaded.
     */
    private fun <T> LiveData<T>.current(): T {
        observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        return value!!
    }

    @Test
    fun stationInTwoCategories() {
        // Both LiveData objects are fetched before any writes and sampled again after each change,
        // so they show how the DAO's queries follow later writes.
        val categories = dao.getCategoryWithStations()
        val stations = dao.getStationWithCategories()
        runBlocking {
            dao.addCategories(listOf(FavoriteCategory(0, "goToWork", 1, true, false), FavoriteCategory(0, "offWork", 2, true, false)))
            // The asserts below show that addCategory appends the category after the existing
            // ones, with seq 3, not default and editable.
            dao.addCategory("gym")
        }
        // The categories come back in insertion order, so destructuring gives goToWork, offWork
        // and gym.
        val (work, home, gym) = categories.current().map { it.category }
        assertEquals(listOf("goToWork", "offWork", "gym"), listOf(work._name, home._name, gym._name))
        assertEquals(3, gym._seq)
        assertFalse(gym._isDefault)
        assertTrue(gym._isEditable)

        val stationId = runBlocking {
            val id = dao.addOrGetStation(FavoriteStation(0, 12, 34, 1))
            // Adding an equal station (12, 34, 1) a second time returns the existing id rather
            // than creating a new row.
            assertEquals(id, dao.addOrGetStation(FavoriteStation(0, 12, 34, 1)))
            dao.addFavoriteCrossRef(FavoriteCrossRef(categoryId = work._id, favoriteStationId = id))
            dao.addFavoriteCrossRef(FavoriteCrossRef(categoryId = home._id, favoriteStationId = id))
            id
        }
        val byCategory = categories.current().associate { it.category._name to it.stations.map { s -> s._id } }
        assertEquals(mapOf("goToWork" to listOf(stationId), "offWork" to listOf(stationId), "gym" to emptyList()), byCategory)
        // With two cross-refs the station appears once, listing both of its categories.
        val station = stations.current().single()
        assertEquals(34, station.station._stationId)
        assertEquals(listOf("goToWork", "offWork"), station.categories.map { it._name })

        // Removing one cross-ref unlinks the station from goToWork only; it stays under offWork.
        runBlocking { dao.removeFavoriteCrossRef(FavoriteCrossRef(work._id, stationId)) }
        assertEquals(listOf(emptyList(), listOf(stationId), emptyList()), categories.current().map { it.stations.map { s -> s._id } })
        // Deleting the station leaves every category with no stations.
        runBlocking { dao.removeStation(FavoriteStation(stationId, 12, 34, 1)) }
        assertTrue(categories.current().all { it.stations.isEmpty() })
    }

    @Test
    fun widgetPreferenceJoinedToItsStation() {
        val joined = dao.getFavoriteStationAndWidgetPreference()
        val (first, second) = runBlocking {
            listOf(dao.addStation(FavoriteStation(0, 12, 34, 1)), dao.addStation(FavoriteStation(0, 56, 78, 2)))
        }
        // Only the second station gets a preference, so the first station's join row has a null
        // preference.
        runBlocking { dao.addOrUpdate(WidgetPreference(favoriteId = second, is_enable = true, sort_id = 0)) }
        val rows = joined.current().associateBy { it.favoriteStation._id }
        assertNull(rows.getValue(first).preference)
        assertEquals(WidgetPreference(second, true, 0), rows.getValue(second).preference)

        // A second addOrUpdate for the same favoriteId replaces the row rather than adding one,
        // since single() finds exactly one entry with the new values.
        runBlocking { dao.addOrUpdate(WidgetPreference(favoriteId = second, is_enable = false, sort_id = 3)) }
        assertEquals(WidgetPreference(second, false, 3), joined.current().single { it.favoriteStation._id == second }.preference)
    }
}
