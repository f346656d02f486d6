/*
 * Wraps a CMS e-ticket as a SmartCard whose name is the ticket title, or empty when null, and
 * whose provider is built by the nested provider factory from the same ticket.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Provider
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.fragment.ETicket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQSmartCardFactory @Inject constructor(private val providerFactory: GQSmartCardProviderFactory) {

    fun create(eTicket: ETicket): com.norbeno.base.SmartCard {
        return SmartCard(eTicket.title.orEmpty(), providerFactory.create(eTicket))
    }

    inner class SmartCard(
        override val name: String,
        override val provider: Provider
    ) : com.norbeno.base.SmartCard

    @Singleton
    class GQSmartCardProviderFactory @Inject constructor() {

        fun create(eTicket: ETicket): Provider {
            // The provider always gets an empty name and telephone; only the ticket url, or an
            // empty string when null, is carried over and exposed as webUrl.
            return SmartCardProvider("", "", eTicket.url.orEmpty())
        }

        inner class SmartCardProvider(
            override val name: String,
            override val telephone: String,
            private val url: String
        ) : Provider {

            override val webUrl: String
                get() = url

        }

    }
}
