/*
 * Sends each analytics event to a GraphQL CMS as a counter mutation. record returns at once, while
 * a background coroutine builds the path, maps the action and waits for one response.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.AnalyticsMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_COUNTER_ACTION
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class MaxwinAnalytics(private val appId: String, private val cmsService: ApolloClient) : Analytics {

    override fun record(category: String, action: Analytics.Action, label: String) {
        // GlobalScope on the IO dispatcher is tied to no lifecycle, so callers never wait on the
        // network.
        GlobalScope.launch(Dispatchers.IO) {
            val path = "$appId/$category/$label"
            val actionEnum = when (action) {
                Analytics.Action.Open -> ENUM_COUNTER_ACTION.OPEN
                Analytics.Action.Close -> ENUM_COUNTER_ACTION.CLOSE
                Analytics.Action.Click -> ENUM_COUNTER_ACTION.CLICK
            }
            // first() throws if the call fails or if the flow ends without a counter id; either
            // failure is only logged.
            try {
                cmsService.mutate(AnalyticsMutation(path, actionEnum))
                        .toFlow()
                        .mapNotNull { it.data?.createCounter?.counter?.id }
                        .first()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
