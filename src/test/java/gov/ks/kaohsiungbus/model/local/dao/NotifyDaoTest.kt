/*
 * Checks that adding, updating and deleting rows through NotifyDao is reflected in its list
 * LiveData, on an in-memory Room KSDatabase whose queries run on the calling thread. Each check
 * idles the main looper so the observed list has refreshed first.
 */
package gov.ks.kaohsiungbus.model.local.dao

import android.os.Looper
import androidx.room.Room
import gov.ks.kaohsiungbus.model.local.KSDatabase
import gov.ks.kaohsiungbus.model.pojo.room.Notify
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
class NotifyDaoTest {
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
    fun addUpdateDeleteShowInList() {
        val dao = db.notifyDao()
        val list = dao.list()
        list.observeForever {}
        runBlocking {
            // Both rows are passed with id 0, and the assert shows they get ids 1 and 2 in
            // insertion order. The first row omits the optional trailing fields.
            dao.add(Notify(0, 7, "n-1", 12, 34, 1, 10))
            dao.add(Notify(0, null, "n-2", 12, 56, 2, 5, "08:00", "09:00", "1,3"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val (first, second) = list.value!!
        assertEquals(listOf(Notify(1, 7, "n-1", 12, 34, 1, 10), Notify(2, null, "n-2", 12, 56, 2, 5, "08:00", "09:00", "1,3")), list.value)
        // The stored day string "1,3" reads back through dayOfWeek as the list [1, 3].
        assertEquals(listOf(1, 3), second.dayOfWeek)

        runBlocking {
            // The update replaces the whole row from the copy: lead time 3, days "5" and disabled.
            // After that the list holds only this row.
            dao.update(first.copy(_aheadOfTime = 3, _dayOfWeek = "5", _isEnable = false))
            dao.delete(second)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The unset time fields of the first notification read back as null.
        assertEquals(listOf(Notify(1, 7, "n-1", 12, 34, 1, 3, null, null, "5", false)), list.value)
    }
}
