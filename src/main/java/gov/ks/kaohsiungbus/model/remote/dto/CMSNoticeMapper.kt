/*
 * Maps CMS notice query results to Notice domain objects, cleaning the link and turning shelf
 * times into a time range.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import gov.ks.kaohsiungbus.model.domain.DomainMapper
import gov.ks.kaohsiungbus.model.domain.Notice
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.NoticesQuery
import java.util.Date

class CMSNoticeMapper : DomainMapper<NoticesQuery.Notice, Notice> {

    private val linkRegex = Regex("\\s")

    override fun toDomain(dto: NoticesQuery.Notice) = Notice(
        "",
        _content = dto.content ?: "",
        url = dto.link?.replace(linkRegex, "") ?: "",
        onTimeRange = (dto.onShelfAt ?: Date())..(dto.offShelfAt ?: Date()),
    )

    override fun fromDomain(notice: Notice): NoticesQuery.Notice {

        TODO("Not yet implemented")
    }
}
