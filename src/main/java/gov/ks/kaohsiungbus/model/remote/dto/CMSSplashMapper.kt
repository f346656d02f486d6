/*
 * Maps the CMS welcome-page query result into a Splash record, keeping the id unchanged.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import gov.ks.kaohsiungbus.model.domain.DomainMapper
import gov.ks.kaohsiungbus.model.local.dto.Splash
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.SplashQuery
import java.util.Date

class CMSSplashMapper: DomainMapper<SplashQuery.WelcomePageApp, Splash> {
    /**
     * A null source URL becomes empty and a null isDisplay becomes false; a missing shelf time
     * defaults to the mapping time.
     */
    override fun toDomain(dto: SplashQuery.WelcomePageApp)
    = Splash(
        id = dto.id,
        url = dto.source?.url ?: "",
        isDisplay = dto.isDisplay ?: false,
        startAt = dto.onShelfAt ?: Date(),
        endAt = dto.offShelfAt ?: Date(),
    )

    override fun fromDomain(splash: Splash): SplashQuery.WelcomePageApp {
        TODO("Not yet implemented")
    }
}
