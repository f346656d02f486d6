/*
 * Loads CMS bulletins and notices through the injected Apollo client and turns query results into
 * domain lists with the two mappers; responses without data are skipped in both paths.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import gov.ks.kaohsiungbus.model.domain.LinkMessage
import gov.ks.kaohsiungbus.model.domain.Notice
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BulletinsQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.NoticesQuery
import gov.ks.kaohsiungbus.model.remote.dto.CMSBulletinMapper
import gov.ks.kaohsiungbus.model.remote.dto.CMSNoticeMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList

class NewsRepositoryImpl @Inject constructor(
    private val cmsService: ApolloClient
) : NewsRepository {
    private val bulletinMapper = CMSBulletinMapper()
    private val noticeMapper = CMSNoticeMapper()

    /**
     * Only the first response whose mapped list is non-null is used, after which collection stops;
     * if none arrives, an empty list is returned.
     */
    override suspend fun fetchBulletins(): List<LinkMessage> = cmsService.query(BulletinsQuery())
        .toFlow()
        .mapNotNull { it.data }
        .mapNotNull { bulletinMapper.toDomains(it) }
        .firstOrNull() ?: emptyList()

    /**
     * Unlike bulletins, toList collects every emitted response, so the items from each response
     * are appended in arrival order.
     */
    override suspend fun fetchNotices(): List<Notice> = cmsService.query(NoticesQuery())
        .toFlow()
        .mapNotNull { it.data }
        .mapNotNull { it.notices }
        // 1. 篩選 isPublish 為 true 的公告
        // 2. 根據 seq 進行排序，這裡預設為由小到大升序排序
        // 3. 使用 flatMapConcat 將排好序的 List 轉換為 Flow 回傳
        .map {
            // Null items fail the isPublish check and are dropped here; a null seq counts as 0, so
            // seqs null, 2, 1 come out as null, 1, 2.
            it.filter { (it?.isPublish ?: false) == true }
                .sortedWith { a, b -> compareValues(a?.seq ?: 0, b?.seq ?: 0) }
        }
        .flatMapConcat { it.asFlow() }
        // 4. 排除掉自動轉換後隱含的 NoticesQuery.Notice? 的 null 型別
        .mapNotNull { it }
        .mapNotNull { noticeMapper.toDomain(it) }
        .filter { it.isVisible }
        .toList()
}
