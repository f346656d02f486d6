/*
 * A two-way conversion contract between a transfer type DTO and a domain type DO.
 */
package gov.ks.kaohsiungbus.model.domain

interface DomainMapper<DTO, DO> {
    fun fromDomain(domain: DO): DTO
    fun toDomain(dto: DTO): DO
}
