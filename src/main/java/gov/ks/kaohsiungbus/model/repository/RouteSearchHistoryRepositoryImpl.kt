/*
 * Passes history calls straight to RouteSearchHistoryDao: addOrUpdate for each added route id, and
 * the DAO's LiveData list for observers.
 */
package gov.ks.kaohsiungbus.model.repository

import androidx.lifecycle.LiveData
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao
import javax.inject.Inject

class RouteSearchHistoryRepositoryImpl @Inject constructor(
    private val routeSearchHistoryDao: RouteSearchHistoryDao,
) : RouteSearchHistoryRepository {
    override suspend fun addHistory(routeId: Int) {
        routeSearchHistoryDao.addOrUpdate(routeId)
    }

    override fun fetchAllHistory(): LiveData<List<Int>> {
        return routeSearchHistoryDao.list()
    }
}
