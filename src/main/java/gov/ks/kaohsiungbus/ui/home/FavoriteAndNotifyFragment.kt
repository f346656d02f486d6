/*
 * Shows the home screen's two entries, favorites and notifications, as a spaced vertical list
 * drawn by an Epoxy controller. Each Information item holds an icon, a label and a function
 * reference, and the two navigate functions of this fragment are those references. onCreateView
 * builds the RecyclerView and onViewCreated hands the item list to the controller.
 */
package gov.ks.kaohsiungbus.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.model.Information
import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import gov.ks.kaohsiungbus.ui.epoxy.InformationEpoxyController
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration

class FavoriteAndNotifyFragment : ActionBarFragment() {
    private val controller = InformationEpoxyController()
    
    private lateinit var list: RecyclerView
    
    /**
     * The references are bound to this fragment instance. The items are listed favorite first,
     * then notify.
     */
    private val favoriteAndNotify = mutableListOf(
        Information(R.drawable.ic_menu_favorite_72, R.string.favorite, ::directionToFavorite),
        Information(R.drawable.ic_menu_notify_72, R.string.notify, ::directionToNotify)
    )
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The spacing comes from the app's R, while the icons and labels come from the imported
        // model module R.
        list = RecyclerViewBuilder(requireContext())
            .addItemDecoration(
                VerticalSpaceItemDecoration(
                    getDimenPixel(requireContext(), gov.ks.kaohsiungbus.R.dimen.large_padding)))
            .setController(controller)
            .build()
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so a recreated view gets the same two items.
        controller.setData(favoriteAndNotify)
    }

    fun directionToFavorite() {
        // NavController throws IllegalArgumentException if the current destination has no such
        // action.
        findNavController().navigate(gov.ks.kaohsiungbus.R.id.action_nav_home_to_favoriteFragment)
    }

    fun directionToNotify() {
        findNavController().navigate(gov.ks.kaohsiungbus.R.id.action_nav_home_to_notifyFragment)
    }
}
