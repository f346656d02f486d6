/*
 * Turns a broken-message fragment into a domain Message carrying its title and description.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import gov.ks.kaohsiungbus.model.domain.DomainMapper
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.BrokenMessage

class RouteBrokenMessageMapper : DomainMapper<BrokenMessage, Message> {
    /**
     * A null title or description becomes an empty string, so Message never gets null.
     */
    override fun toDomain(dto: BrokenMessage) = Message(dto.title ?: "", dto.description ?: "")

    override fun fromDomain(domain: Message): BrokenMessage {
        TODO("Not yet implemented")
    }
}
