/*
 * Saves splash entries, replacing any row whose key clashes, and returns their URLs from the
 * highest order value to the lowest.
 */
package gov.ks.kaohsiungbus.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gov.ks.kaohsiungbus.model.local.dto.Splash

@Dao
interface SplashDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSplashes(splash: List<Splash>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSplash(splash: Splash)
    /**
     * The order column is backticked because ORDER is an SQL keyword.
     */
    @Query("select url from splash order by `order`  desc")
    suspend fun getSplashesUrl(): List<String>
}
