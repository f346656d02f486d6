/*
 * Shows the user's favorite stations, each with a switch that decides whether it appears in the
 * home-screen favorite widget. The list comes from the view model's StateFlow and is collected
 * while the view exists. Each switch change becomes a WidgetPreference that the view model saves.
 * When the fragment stops, every FavoriteWidgetProvider instance is told its content data changed
 * so it reloads.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import gov.ks.kaohsiungbus.FavoriteWidgetProvider
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import gov.ks.kaohsiungbus.ui.epoxy.WidgetPreferenceEpoxyController
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WidgetPreferenceFragment : Hilt_WidgetPreferenceFragment() {
    private val viewModel: WidgetPreferenceViewModel by viewModels()
    val controller =
        WidgetPreferenceEpoxyController { favoriteWidgetPreference, isEnable ->
            val widgetPreference = favoriteWidgetPreference.preference?.apply {
                is_enable = isEnable
            } ?: WidgetPreference(
                favoriteId = favoriteWidgetPreference.favoriteStation._id,
                is_enable = isEnable,
                sort_id = 0
            )

            viewModel.setFavoriteStationWidgetPreference(widgetPreference)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is a RecyclerView built in code, with no layout inflation, and a divider
        // between rows.
        return RecyclerViewBuilder(requireContext())
            .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            .setController(controller).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view's lifecycle scope, so it ends when the view is destroyed.
        // The StateFlow first gives the current list, which is empty until the view model's first
        // load finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.favoriteStationWidgetPReference.collect { favoriteStationWidgetPreferenceList ->
                controller.setData(favoriteStationWidgetPreferenceList)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Widgets are refreshed once, when the user leaves the screen, not after each switch
        // change.
        updateWidget()
    }

    private fun updateWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        // This reaches every placed instance of the provider at once and marks the
        // favorite_widget_content collection as changed, which makes the widget load its items
        // again.
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetManager.getAppWidgetIds(
                ComponentName(requireContext(), FavoriteWidgetProvider::class.java)
            ), R.id.favorite_widget_content
        )
    }
}
