/*
 * Shows favourite categories as swipeable pages with tabs and a seconds-ago timer, all fed by a
 * view model scoped to the activity. Injection runs in onAttach, and the view and pager are built
 * in onViewCreated. Two LiveData streams then push category lists into the pager adapter and tick
 * counts into the timer text. Tapping the timer asks the view model for fresh estimates, and a
 * menu item navigates to the category screen.
 */
package gov.ks.kaohsiungbus.favorite.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.favorite.R
import gov.ks.kaohsiungbus.favorite.databinding.FragmentFavoriteBinding
import gov.ks.kaohsiungbus.favorite.di.DaggerFavoriteComponent
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.getName
import gov.ks.kaohsiungbus.ui.ActionBarFragment

import javax.inject.Inject

class FavoriteFragment : ActionBarFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws a
     * NullPointerException if read outside that window.
     */
    private var _viewBinding: FragmentFavoriteBinding? = null

    private val viewBinding get() = _viewBinding!!

    @Inject lateinit var analytics: Analytics

    @Inject lateinit var viewModelFactory: FavoriteViewModelFactory

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance;
     * the factory lambda is read only on first access, after injection in onAttach.
     */
    private val viewModel by activityViewModels<FavoriteViewModel> { viewModelFactory }

    private lateinit var adapter: FavoriteCategoryPagerAdapter

    private lateinit var pkName: String

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and onCreate, so analytics and viewModelFactory are
        // set before anything reads them.
        DaggerFavoriteComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    FavoriteModuleDependencies::class.java
                )
            )
            .build()
            .inject(this)
        super.onAttach(context)

        // Kept for resolving category names when the tabs are labelled.
        pkName = context.packageName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Runs on every onCreate, so a fragment recreated after a configuration change records
        // another Open event.
        analytics.record("favorite", Analytics.Action.Open, "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_favorite_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_favorite_category) {
            directionToFavoriteCategory()
            // Returning true marks the item as handled.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.favoriteTextViewTimer.setOnClickListener { updateFavoriteEstimate() }

        // A new adapter is built for each view, because the ViewPager2 is destroyed along with the
        // view.
        adapter = FavoriteCategoryPagerAdapter(this)
        viewBinding.favoriteViewPager.adapter = adapter

        // Tab title is the category name, tab tag is the category id
        TabLayoutMediator(
            viewBinding.favoriteTabLayout, viewBinding.favoriteViewPager
        ) { tab, position ->
            val data = adapter.getDataItem(position)
            // When tryRequireContext returns null, the tab text stays unset, but the tag below is
            // still assigned.
            tryRequireContext()?.apply {
                tab.text = data.getName(this, pkName)
            }
            tab.tag = data._id
        }.attach()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding and adapter are only touched while a view exists.
        viewModel.favoriteCategories.observe(viewLifecycleOwner, ::setFavoriteCategories)
        viewModel.tick.observe(viewLifecycleOwner, ::setTimerText)
    }

    override fun onDestroyView() {
        super
            .onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // lives on.
        _viewBinding = null
    }

    /**
     * Uses toInt, so counts beyond the Int range wrap instead of clamping.
     */
    fun setTimerText(sec: Long) = setTimerText(sec.toInt())

    fun setTimerText(sec: Int) {
        viewBinding.favoriteTextViewTimer.text = getString(
            gov.ks.kaohsiungbus.R.string.value_sec_ago,
            sec
        )
    }

    fun setFavoriteCategories(categories: List<FavoriteCategory>) {
        adapter.update(categories)
    }

    fun updateFavoriteEstimate() {
        viewModel.requestStationEstimate()
    }

    fun directionToFavoriteCategory() {
        findNavController().navigate(
            FavoriteFragmentDirections
                .actionNavFragmentFavoriteToNavFragmentFavoriteCategory()
        )
    }

    /**
     * Keys pages by category _id instead of position. Through getItemId and containsItem,
     * FragmentStateAdapter keeps a page's fragment when its category moves and drops it when the
     * category is gone. For example, when [3, 7] becomes [7], the fragment for id 7 is reused at
     * position 0 and the one for id 3 is removed.
     */
    inner class FavoriteCategoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val dataList = mutableListOf<FavoriteCategory>()

        /**
         * Throws IndexOutOfBoundsException for a position outside the current list.
         */
        fun getDataItem(position: Int): FavoriteCategory = dataList[position]

        fun update(data: List<FavoriteCategory>) {
            dataList.clear()
            dataList.addAll(data)
            // Every page is rebound, and the mediator relabels the tabs from the new list.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = dataList.size

        override fun getItemId(position: Int): Long = getDataItem(position)._id

        override fun containsItem(itemId: Long): Boolean = dataList.any { it._id == itemId }

        override fun createFragment(position: Int): FavoritePageItemFragment =
            FavoritePageItemFragment.newInstance(getDataItem(position)._id)
    }
}
