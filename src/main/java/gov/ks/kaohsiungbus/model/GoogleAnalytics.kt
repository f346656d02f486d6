/*
 * Sends analytics events to Firebase Analytics. Each record call logs one event named by the
 * action's string, with the category as the item-list name and the label as the item-list id.
 */
package gov.ks.kaohsiungbus.model

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import gov.ks.kaohsiungbus.model.pojo.Analytics

class GoogleAnalytics : Analytics {
    private val analytics = Firebase.analytics

    override fun record(category: String, action: Analytics.Action, label: String) {
        val params = bundleOf(
            FirebaseAnalytics.Param.ITEM_LIST_NAME to category,
            FirebaseAnalytics.Param.ITEM_LIST_ID to label
        )
        analytics.logEvent(action.action, params)
    }
}
