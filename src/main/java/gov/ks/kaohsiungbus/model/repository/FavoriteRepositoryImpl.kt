/*
 * Stores favourite bus stations, the categories that group them and widget preferences by passing
 * every call straight to the injected FavoriteDao, which is the only state the class holds.
 * Stations and categories are linked through FavoriteCrossRef rows, which are added and removed
 * with their own calls. Writes are suspend functions, while reads return the DAO's observable
 * results without waiting.
 */
package gov.ks.kaohsiungbus.model.repository

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference
import javax.inject.Inject
import timber.log.Timber

class FavoriteRepositoryImpl @Inject constructor(private val favoriteDao: FavoriteDao) :
    FavoriteRepository {
    override suspend fun addFavoriteCrossRef(favoriteCrossRef: FavoriteCrossRef) {
        favoriteDao.addFavoriteCrossRef(favoriteCrossRef)
    }

    override fun fetchCategoryWithStations() = favoriteDao.getCategoryWithStations()

    override suspend fun removeFavoriteCrossRef(favoriteCrossRef: FavoriteCrossRef) {
        favoriteDao.removeFavoriteCrossRef(favoriteCrossRef)
    }

    override suspend fun addFavoriteCategory(catName: String) {
        favoriteDao.addCategory(catName)
    }

    override suspend fun addFavoriteCategories(favoriteCategories: List<FavoriteCategory>) {
        favoriteDao.addCategories(favoriteCategories)
    }

    override suspend fun updateFavoriteCategory(favoriteCategory: FavoriteCategory) {
        favoriteDao.updateCategory(favoriteCategory)
    }

    override suspend fun updateFavoriteCategories(favoriteCategories: List<FavoriteCategory>) {
        favoriteDao.updateCategories(favoriteCategories)
    }

    override suspend fun removeFavoriteCategory(favoriteCategory: FavoriteCategory) {
        favoriteDao.removeCategory(favoriteCategory)
    }

    /**
     * Any exception from the DAO is logged through Timber and swallowed. The caller then gets -1
     * instead of the value addOrGetStation returns, so check for -1 before using the result as an
     * id.
     */
    override suspend fun addFavoriteStation(favoriteStation: FavoriteStation): Long {
        try {
            return favoriteDao.addOrGetStation(favoriteStation)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return -1
    }

    /**
     * Exceptions from addStations are logged and not rethrown, so the caller gets no signal that
     * the batch insert failed.
     */
    @Throws(SQLiteConstraintException::class)
    override suspend fun addFavoriteStation(favoriteStations: List<FavoriteStation>) {
        try {
            favoriteDao.addStations(favoriteStations)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The cast is unchecked because generic types are erased at runtime. The element type is not
     * verified here, so a mismatch would only show up when an element is read as a
     * BusRouteStation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchAllFavoriteStation(): LiveData<List<BusRouteStation>> =
        favoriteDao.getAllStation() as LiveData<List<BusRouteStation>>

    override suspend fun removeFavoriteStation(favoriteStation: FavoriteStation) {
        favoriteDao.removeStation(favoriteStation)
    }

    override suspend fun addFavoriteStationAndWidgetPreference(preference: WidgetPreference) {
        favoriteDao.addOrUpdate(preference)
    }

    override fun fetchFavoriteStationAndWidgetPreference() =
        favoriteDao.getFavoriteStationAndWidgetPreference()
}
