/*
 * Presents a screen where the user picks favorite categories for one route, station and direction,
 * saves that station into them, and can also add new categories. onAttach injects the view model
 * factory, onCreate reads the route, station and direction from the arguments, and onCreateView
 * inflates the binding and resets the shared UI state. onViewCreated wires the buttons and the
 * name field to the view model and observes both the category list and the UI state. A SUCCESS
 * state then either clears the name field or shows a toast and closes the screen, depending on its
 * message.
 */
package gov.ks.kaohsiungbus.favorite.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.norbeno.base.Direction

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.favorite.databinding.FragmentFavoriteCategorySelectorBinding
import gov.ks.kaohsiungbus.favorite.di.DaggerFavoriteComponent
import gov.ks.kaohsiungbus.favorite.ui.epoxy.FavoriteCategorySelectorEpoxyController
import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel

import javax.inject.Inject

class FavoriteCategorySelectorFragment : ActionBarFragment() {
    @Inject
    lateinit var viewModelFactory: FavoriteViewModelFactory

    /**
     * Scoped to the activity, so this view model and its state survive leaving this screen; it
     * must not be read before onAttach has injected viewModelFactory.
     */
    private val viewModel: FavoriteViewModel by activityViewModels {viewModelFactory}

    private val controller: FavoriteCategorySelectorEpoxyController = FavoriteCategorySelectorEpoxyController()
    private  var routeId: Int = 0
    private  var stationId: Int = 0
    private  var direction: Direction = Direction.GO

    private var _viewBinding: FragmentFavoriteCategorySelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val viewBinding: FragmentFavoriteCategorySelectorBinding get() = _viewBinding!!

    override fun onAttach(context: Context) {
        val appDependencies = EntryPointAccessors.fromApplication(
            context.applicationContext,
            FavoriteModuleDependencies::class.java
        )
        // Injection runs before super.onAttach, so the factory is already set by the time anything
        // can touch viewModel.
        DaggerFavoriteComponent.builder()
            .context(context)
            .appDependencies(appDependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // getInt returns 0 for an absent key, matching the defaults in
            // FavoriteCategorySelectorFragmentArgs.
            routeId = arguments.getInt("routeId")
            stationId = arguments.getInt("stationId")
            // A missing value, or one that is not a Direction, falls back to GO.
            direction = arguments.get("direction") as? Direction ?: Direction.GO
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentFavoriteCategorySelectorBinding.inflate(inflater, container, false)
        // The view model outlives this screen: a result of its last visit is not acted on again.
        viewModel.initUIState()
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A name typed into the field is handed to addFavoriteCategory through the field's
        // addCategory callback.
        viewBinding.favoriteCategory.favoriteCategoryEditTextName.addCategory = ::addFavoriteCategory
        viewBinding.favoriteCategoryButtonApply.setOnClickListener { addFavoriteStationWithCategory() }
        viewBinding.favoriteCategoryButtonCancel.setOnClickListener { popBackStack() }
        viewBinding.favoriteCategory.favoriteCategoryRecycleView.setHasFixedSize(true)
        viewBinding.favoriteCategory.favoriteCategoryRecycleView.layoutManager =
            LinearLayoutManager(requireContext())
        viewBinding.favoriteCategory.favoriteCategoryRecycleView.adapter = controller.adapter
        viewModel.favoriteCategories.observe(viewLifecycleOwner, ::setFavoriteCategories)
        // Only SUCCESS states are acted on, and only for the two known messages; the keyboard is
        // hidden first in either case.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->

            if (state !is BaseViewModel.UiState.SUCCESS) return@observe
            hideKeyboard()
            when (state.msg) {
                SUCCESS_TO_ADD_FAVORITE_CATEGORY -> {
                    addFavoriteCategoriesSuccess()
                }
                SUCCESS_TO_ADD_FAVORITE_STATION -> {
                    addFavoriteStationSuccess()
                }
                else -> return@observe
            }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * Drops the ALL_CAT_ID category so it is not offered as a choice, then orders by _seq; for
     * example, inputs with _seq 3 and 1 plus the ALL_CAT_ID one show as seq 1, then seq 3.
     */
    fun setFavoriteCategories(categories:List<FavoriteCategory>){
       controller.setData(categories
            .filter { it._id != FavoriteStation.ALL_CAT_ID }
            .sortedBy { it._seq })

    }

    fun addFavoriteCategory(name:String){
        viewModel.addFavoriteCategory(name)
    }

    fun addFavoriteStationWithCategory(){
        // Direction is stored by its ordinal, so reordering the Direction enum changes what saved
        // stations mean.
        addFavoriteStationWithCategory(       FavoriteStation(
            0,
            routeId,
            stationId,
            direction.ordinal)
            , controller.getSelectedFavoriteCategories())
    }

    fun addFavoriteStationWithCategory(favoriteStation: FavoriteStation , selectedFavoriteCategories : List<FavoriteCategory>){
        // With nothing selected, nothing is saved and the screen stays open. Only the
        // SUCCESS_TO_ADD_FAVORITE_STATION state pops it.
        if(selectedFavoriteCategories.isEmpty()) return
        viewModel.addFavoriteStation(favoriteStation,selectedFavoriteCategories)
    }

    fun addFavoriteCategoriesSuccess(){
        // Empties the field and drops its focus so the next category name starts fresh.
        viewBinding.favoriteCategory.favoriteCategoryEditTextName.text?.clear()
        viewBinding.favoriteCategory.favoriteCategoryEditTextName.clearFocus()
        showToast(R.string.success_to_add)
    }

    fun addFavoriteStationSuccess(){
        showToast(R.string.success_to_add)
        // The toast is shown before popping, while the fragment is still attached.
        popBackStack()
    }
}
