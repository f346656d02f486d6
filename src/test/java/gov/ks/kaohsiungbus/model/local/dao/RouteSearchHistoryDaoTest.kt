/*
 * Checks that RouteSearchHistoryDao.addOrUpdate keeps one row per route and counts repeated calls
 * in its times column. The list is read through LiveData; the counts are read with a raw query on
 * the in-memory database.
 */
package gov.ks.kaohsiungbus.model.local.dao

import android.os.Looper
import androidx.room.Room
import gov.ks.kaohsiungbus.model.local.KSDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteSearchHistoryDaoTest {
    private lateinit var db: KSDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), KSDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun addOrUpdateKeepsOneRowPerRoute() {
        val dao = db.routeSearchHistoryDao()
        val list = dao.list()
        list.observeForever {}
        runBlocking {
            // Four calls cover two routes: route 30 three times and route 5 once.
            dao.addOrUpdate(30)
            dao.addOrUpdate(5)
            dao.addOrUpdate(30)
            dao.addOrUpdate(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // the declared query has no ORDER BY, so rows come back in route_id (rowid) order
        assertEquals(listOf(5, 30), list.value)
        // The times column is not part of the DAO's list, so it is read with a raw query: route 5
        // has 1 and route 30 has 3.
        db.query("select route_id, times from route_search_history", null).use {
            val times = generateSequence { if (it.moveToNext()) it.getInt(0) to it.getInt(1) else null }.toList()
            assertEquals(listOf(5 to 1, 30 to 3), times)
        }
    }
}
