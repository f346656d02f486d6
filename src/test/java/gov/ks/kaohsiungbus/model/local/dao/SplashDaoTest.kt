/*
 * Checks SplashDao on an in-memory Room KSDatabase, inside runBlocking: adding a splash with an
 * existing key replaces that row, and getSplashesUrl returns the URLs newest first.
 */
package gov.ks.kaohsiungbus.model.local.dao

import androidx.room.Room
import gov.ks.kaohsiungbus.model.local.KSDatabase
import gov.ks.kaohsiungbus.model.local.dto.Splash
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashDaoTest {
    private lateinit var db: KSDatabase

    @Before
    fun open() {
        // This builder neither allows main-thread queries nor sets a query executor, so every DAO
        // call here is made from within the runBlocking block.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), KSDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    @Test
    fun splashUrlsNewestFirstAndReplaced() = runBlocking {
        val dao = db.splashDao()
        dao.addSplashes(listOf(
            Splash("a", "http://127.0.0.1/a.png", true, Date(1_000), Date(9_000)),
            Splash("b", "http://127.0.0.1/b.png", true, Date(2_000), Date(9_000))
        ))
        // Key "a" again: its row is replaced, so a.png no longer appears. a2, whose first date
        // 3_000 is later than b's 2_000, comes first.
        dao.addSplash(Splash("a", "http://127.0.0.1/a2.png", true, Date(3_000), Date(9_000)))
        assertEquals(listOf("http://127.0.0.1/a2.png", "http://127.0.0.1/b.png"), dao.getSplashesUrl())
    }
}
