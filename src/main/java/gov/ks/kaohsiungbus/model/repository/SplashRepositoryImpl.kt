/*
 * Syncs splash data from the CMS GraphQL endpoint into the local SplashDao and reads the stored
 * URLs back. fetchSplashesUrl reads only the local store, so it reflects whatever the last
 * checkSplash saved.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import gov.ks.kaohsiungbus.model.local.dao.SplashDao
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.SplashQuery
import gov.ks.kaohsiungbus.model.remote.dto.CMSSplashMapper
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.firstOrNull

class SplashRepositoryImpl @Inject constructor(
    @Named("cms")
    private val cmsService: ApolloClient,
    private val splashDao: SplashDao
) : SplashRepository {

    private val mapper = CMSSplashMapper()

    /**
     * Takes only the first emission of the query flow. A null response, null data or null list
     * skips the write, and null items are dropped before mapping.
     */
    override suspend fun checkSplash() {
        cmsService
            .query(SplashQuery())
            .toFlow()
            .firstOrNull()
            ?.data?.welcomePageApps?.let { apiData ->
                splashDao.addSplashes(
                    apiData.filterNotNull().map { splashData ->
                        mapper.toDomain(splashData)
                    }
                )
            }
    }

    override suspend fun fetchSplashesUrl(): List<String> {
        return splashDao.getSplashesUrl()
    }
}
