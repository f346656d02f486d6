/*
 * Shows route search for one operate type: a search bar whose keyboard values go to a
 * RouteSearchViewModel, above a ViewPager2 of tabs. Injection in onAttach must come before
 * onCreate, which reads the type argument and fetches the activity-scoped model for that type. The
 * model's route groups feed TabPagerAdapter, which puts the all and record pages first and one
 * page per group after them. The view binding exists only between onCreateView and onDestroyView.
 */
package gov.ks.kaohsiungbus.route.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.SearchModuleDependencies
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import gov.ks.kaohsiungbus.route.search.R
import gov.ks.kaohsiungbus.route.search.databinding.FragmentRouteBinding
import gov.ks.kaohsiungbus.route.search.di.DaggerSearchComponent
import gov.ks.kaohsiungbus.route.search.view.widget.SearchBar
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import javax.inject.Inject

/**
 * Route search of one operate type: the search bar with its keyboard over the tabs "all", "record"
 * and one per route group, each a [RouteSearchPageItemFragment].
 */
class RouteSearchFragment : ActionBarFragment(), SearchBar.OnSearchListener {
    private var _viewBinding: FragmentRouteBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject lateinit var viewModelFactory: RouteSearchViewModelFactory

    @Inject lateinit var analytics: Analytics

    private lateinit var viewModel: RouteSearchViewModel

    /**
     * Replaced in onCreate by the operateType argument, and stays CITY when that argument is
     * missing.
     */
    private var type: GQBusRouteFactory.Type = GQBusRouteFactory.Type.CITY

    override fun onAttach(context: Context) {
        // A component is built on each attach and fills the @Inject fields before super.onAttach,
        // so they are ready in onCreate. The app-level bindings come through the application's
        // Hilt entry point.
        DaggerSearchComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(context.applicationContext, SearchModuleDependencies::class.java)
            )
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getSerializable("operateType") as GQBusRouteFactory.Type? ?: GQBusRouteFactory.Type.CITY
        // The same model as the pages: one per route type, kept by the activity
        viewModelFactory.routeType = type
        // The key is type.toString(), so each operate type keeps its own model in the activity's
        // store, shared with the pages that ask with the same key. The factory is only asked when
        // that key has no model yet.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(type.toString(), RouteSearchViewModel::class.java)
        analytics.record("search", Analytics.Action.Open, type.getStr())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentRouteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TabPagerAdapter(this)
        viewBinding.routeSearchViewPager.adapter = adapter
        // Tab title is the tab's name, tab tag its id ("all", "record" or the group id)
        TabLayoutMediator(viewBinding.routeSearchTabLayout, viewBinding.routeSearchViewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
            tab.tag = adapter.getTabId(position)
        }.attach()
        // The search bar also follows tab changes.
        viewBinding.routeSearchTabLayout.addOnTabSelectedListener(viewBinding.routeSearchSearchBar)
        viewBinding.routeSearchSearchBar.onSearchListener = this
        // A group gets a tab when it holds routes of this type (a branch holds them when it has any)
        viewModel.routeGroups.observe(viewLifecycleOwner) { groups ->
            adapter.update(groups.filter { group ->
                group.getRouteBranchList().any { it !is BusRouteBranch || it.branchRoutes.isNotEmpty() }
            })
        }
    }

    override fun onSearch(values: List<SearchBar.KeyboardAction.VALUE>) {
        viewModel.setValues(values.toList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _viewBinding = null
    }

    inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Groups start at page 2, behind the fixed all and record pages.
         */
        private val groups = mutableListOf<BusRouteGroup>()

        fun update(data: List<BusRouteGroup>) {
            // Only ids and names are compared. If the groups keep the same ids and names in the
            // same order, the pages stay as they are even when the groups' routes changed.
            if (data.map { it.id to it.name } == groups.map { it.id to it.name }) return
            groups.clear()
            groups.addAll(data)
            // Because of the stable item ids below, a page whose tab id is still present keeps its
            // fragment.
            notifyDataSetChanged()
        }

        fun getTabId(position: Int): String = when (position) {
            0 -> "all"
            1 -> "record"
            else -> groups[position - 2].id
        }

        fun getTitle(position: Int): String = when (position) {
            0 -> getString(gov.ks.kaohsiungbus.R.string.all)
            1 -> getString(R.string.record)
            else -> groups[position - 2].name
        }

        override fun getItemCount(): Int = groups.size + 2

        /**
         * The id is the hash of the tab id, so a group keeps its page when the groups are
         * reordered.
         */
        override fun getItemId(position: Int): Long = getTabId(position).hashCode().toLong()

        /**
         * Checked against the current tabs, so the fragment of a removed group is dropped.
         */
        override fun containsItem(itemId: Long): Boolean = (0 until itemCount).any { getItemId(it) == itemId }

        /**
         * Each page gets its tab id and this fragment's operate type.
         */
        override fun createFragment(position: Int): Fragment =
            RouteSearchPageItemFragment.newInstance(getTabId(position), type)
    }
}
