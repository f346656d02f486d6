/*
 * Declares storage for favourite bus stations, for categories of favourites and for the cross
 * references that link stations to categories, plus widget preferences. Reads come back as
 * LiveData so observers receive updates, while every insert, update and delete is a suspend
 * function to be called from a coroutine. Stations and categories have single and list variants;
 * only the single station insert returns a value, a Long.
 */
package gov.ks.kaohsiungbus.model.repository

import androidx.lifecycle.LiveData
import com.norbeno.repository.BaseRepository
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference

interface FavoriteRepository : BaseRepository {
    /**
     * 取得所有最愛站牌
     */
    fun fetchAllFavoriteStation(): LiveData<List<BusRouteStation>>

    /**
     * 新增收藏站牌
     */
    suspend fun addFavoriteStation(favoriteStation: FavoriteStation): Long

    /**
     * 新增收藏站牌
     */
    suspend fun addFavoriteStation(favoriteStations: List<FavoriteStation>)

    /**
     * 刪除收藏站牌
     */
    suspend fun removeFavoriteStation(favoriteStation: FavoriteStation)

    /**
     * 取得所有最愛站牌種類
     */
    fun fetchCategoryWithStations(): LiveData<List<CategoryWithStations>>

    /**
     * 新增收藏站牌類別
     */
    suspend fun addFavoriteCategory(catName: String)

    /**
     * 新增收藏站牌類別
     */
    suspend fun addFavoriteCategories(favoriteCategories: List<FavoriteCategory>)

    /**
     * 修改收藏站牌類別
     */
    suspend fun updateFavoriteCategory(favoriteCategory: FavoriteCategory)

    /**
     * 修改收藏站牌類別
     */
    suspend fun updateFavoriteCategories(favoriteCategories: List<FavoriteCategory>)

    /**
     * 刪除收藏站牌類別
     */
    suspend fun removeFavoriteCategory(favoriteCategory: FavoriteCategory)

    /**
     * 新增收藏關即表
     */
    suspend fun addFavoriteCrossRef(favoriteCrossRef: FavoriteCrossRef)

    /**
     * 刪除收藏關即表
     */
    suspend fun removeFavoriteCrossRef(favoriteCrossRef: FavoriteCrossRef)

    /**
     * Saves a widget preference and returns nothing to the caller; the read below is its matching
     * query.
     */
    suspend fun addFavoriteStationAndWidgetPreference(preference: WidgetPreference)

    /**
     * Delivers the list of FavoriteStationWidgetPreference records as LiveData, like the other
     * reads in this contract.
     */
    fun fetchFavoriteStationAndWidgetPreference(): LiveData<List<FavoriteStationWidgetPreference>>

}
