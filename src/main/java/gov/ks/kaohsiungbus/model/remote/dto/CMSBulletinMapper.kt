/*
 * Maps CMS bulletin query results into LinkMessage domain objects, ordered by their seq field.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import gov.ks.kaohsiungbus.model.domain.DomainMapper
import gov.ks.kaohsiungbus.model.domain.LinkMessage
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BulletinsQuery

class CMSBulletinMapper : DomainMapper<BulletinsQuery.Bulletin, LinkMessage> {
    fun toDomains(dtos: BulletinsQuery.Data): List<LinkMessage> {
        // A null bulletin list and any null entries are dropped, so missing data yields an empty
        // list.
        val list = dtos.bulletins?.filterNotNull() ?: emptyList()
        return toDomains(list)
    }

    /**
     * A missing seq sorts as 0, and sortedBy is stable, so equal seqs keep query order.
     */
    fun toDomains(dtos: List<BulletinsQuery.Bulletin>) = dtos.sortedBy { it.seq ?: 0 }.map { toDomain(it) }

    /**
     * The first argument is always empty; a null content or link becomes an empty string.
     */
    override fun toDomain(dto: BulletinsQuery.Bulletin) = LinkMessage(
        "",
        _content = dto.content ?: "",
        url = dto.link ?: "",
    )

    override fun fromDomain(message: LinkMessage): BulletinsQuery.Bulletin {
        TODO("Not yet implemented")
    }
}
