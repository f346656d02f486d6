/*
 * Turns a clog-message fragment into a domain Message from its title and description.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import gov.ks.kaohsiungbus.model.domain.DomainMapper
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.ClogMessage

class RouteClogMessageMapper : DomainMapper<ClogMessage, Message> {
    /**
     * Missing text fields are replaced by empty strings before the Message is built.
     */
    override fun toDomain(dto: ClogMessage) = Message(dto.title ?: "", dto.description ?: "")

    override fun fromDomain(domain: Message): ClogMessage {
        TODO("Not yet implemented")
    }
}
