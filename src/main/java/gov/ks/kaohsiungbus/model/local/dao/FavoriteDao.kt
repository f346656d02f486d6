/*
 * Reads and writes favorite categories, favorite stations, the cross-ref rows that link them
 * many-to-many, and widget preferences. Queries return LiveData that re-emits when their tables
 * change, and writes are suspend functions. Two concrete helpers build find-or-create and upsert
 * behaviour out of an IGNORE insert plus a follow-up call, depending on Room returning -1 when
 * that insert is skipped.
 */
package gov.ks.kaohsiungbus.model.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference
import gov.ks.kaohsiungbus.model.pojo.room.StationWithCategories
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference

@Dao
abstract class FavoriteDao {
    @Transaction
    @Query("SELECT*FROM favorite_category")
    abstract fun getAllCategory(): LiveData<List<FavoriteCategory>>

    /**
     * A category that conflicts with an existing key is silently skipped rather than aborting the
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addCategories(categories: List<FavoriteCategory>)

    /**
     * Only the name is given: the new category goes after the last seq, not default and editable.
     */
    @Query("INSERT OR IGNORE INTO favorite_category (name, seq, isDefault, isEditable) VALUES (:catName, (SELECT IFNULL(MAX(seq), 0) + 1 FROM favorite_category), 0, 1)")
    abstract suspend fun addCategory(catName: String)

    @Update
    abstract suspend fun updateCategories(categories: List<FavoriteCategory>)

    /**
     * If the updated values clash with a unique constraint, the clashing row is deleted and this
     * row is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateCategory(category: FavoriteCategory)

    /**
     * Matches the row to delete by primary key only, so other field values in the argument are
     * irrelevant.
     */
    @Delete(entity = FavoriteCategory::class)
    abstract suspend fun removeCategory( category: FavoriteCategory)


    @Query("SELECT*FROM favorite_station")
    abstract fun getAllStation(): LiveData<List<FavoriteStation>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addStations(stationList: List<FavoriteStation>)

    /**
     * Returns the new rowId, or -1 when a conflict made IGNORE skip the insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addStation(station: FavoriteStation):Long

    @Query("SELECT*FROM favorite_station WHERE routeId = :routeId AND stationId = :stationId AND direction = :direction")
    abstract suspend fun getStation(routeId:Int, stationId:Int, direction:Int): FavoriteStation

    /**
     * Returns a usable _id whether or not the station was already stored: a new station gets its
     * fresh rowId, such as 12, while a duplicate yields -1 and then the stored row's _id.
     */
    suspend fun addOrGetStation(station: FavoriteStation): Long {
        var id = addStation(station)
        // The lookup uses route, station and direction, so it finds the existing row only when
        // those three are what made the insert conflict.
        if(id == -1L){
            //已存在,取回當前_id
            id = getStation(station._routeId, station._stationId, station._direction)._id
        }
        return id
    }

    @Delete(entity = FavoriteStation::class)
    abstract suspend fun removeStation(station: FavoriteStation)

    /**
     * Linking a station to a category it already belongs to leaves the table unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addFavoriteCrossRef(favoriteCrossRef: FavoriteCrossRef)

    @Delete(entity = FavoriteCrossRef::class)
    abstract suspend fun removeFavoriteCrossRef(favoriteCrossRef: FavoriteCrossRef)

    @Query("select * from favorite_category")
    abstract fun getCategoryWithStations(): LiveData<List<CategoryWithStations>>

    @Query("select * from favorite_station")
    abstract fun getStationWithCategories(): LiveData<List<StationWithCategories>>

    /**
     * The transaction makes the station select and the related loads for
     * FavoriteStationWidgetPreference read one consistent snapshot.
     */
    @Transaction
    @Query("select * from favorite_station")
    abstract fun getFavoriteStationAndWidgetPreference(): LiveData<List<FavoriteStationWidgetPreference>>


    //add to widget-----------------------------------------------------------------------------------------------------
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addWidgetPreference(widgetPreference: WidgetPreference): Long

    @Update
    abstract suspend fun updateWidgetPreference(widgetPreference: WidgetPreference)

    /**
     * Upserts a widget preference: a first insert returns a rowId and stops, a repeat returns -1
     * and the existing row is overwritten through the update, which matches it by primary key.
     */
    suspend fun addOrUpdate(widgetPreference: WidgetPreference){
        val id = addWidgetPreference(widgetPreference)
        if (id == -1L) {
            updateWidgetPreference(widgetPreference)
        }
    }
}
