/*
 * Lets the user add, rename, delete and drag-reorder favorite categories in an Epoxy list whose
 * data comes from a view model shared with the host activity. Dagger injects the view model
 * factory in onAttach, and the activityViewModels delegate reads it on first use. Category lists
 * observed from the view model are sorted by _seq and handed to the controller. Row callbacks and
 * the name field send edits back to the view model, and its SUCCESS results hide the keyboard and
 * show a toast. Drag moves reorder the controller's current list in place, and the whole list is
 * saved when the drag is released.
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

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyTouchHelper

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.favorite.R
import gov.ks.kaohsiungbus.favorite.databinding.FragmentFavoriteCategoryBinding
import gov.ks.kaohsiungbus.favorite.di.DaggerFavoriteComponent
import gov.ks.kaohsiungbus.favorite.ui.epoxy.FavoriteCategoryEditorEpoxyController
import gov.ks.kaohsiungbus.favorite.ui.epoxy.FavoriteCategoryEditorEpoxyModel
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel

import java.util.Collections

import javax.inject.Inject

class FavoriteCategoryEditorFragment : ActionBarFragment() {

    private var _viewBinding: FragmentFavoriteCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var viewModelFactory: FavoriteViewModelFactory
    /**
     * Scoped to the activity, so it outlives this fragment's views; the factory is read lazily,
     * which only works after injection in onAttach.
     */
    private val viewModel: FavoriteViewModel by activityViewModels { viewModelFactory }

    private val controller = FavoriteCategoryEditorEpoxyController(
        ::updateCategory,
        ::removeCategory
    )

    // Keeps the controller's list in sync while dragging and persists the new order on release
    private val controllerDragCallback = FavoriteCategoryDragCallbacks().apply {
        onModelMoved = { fromPosition, toPosition ->
            val currentList = controller.currentData
            currentList?.let {
                swap(it[fromPosition], it[toPosition])
                // Reorders the controller's own list in place, so the list saved on release
                // matches the order on screen.
                Collections.swap(it, fromPosition, toPosition)
            }
        }
        onDragReleased = {
            val currentList = controller.currentData
            currentList?.let {
                // Saves the whole reordered list once, after the drag ends, rather than on every
                // move step; nothing is saved while the controller has no data.
                viewModel.updateFavoriteCategories(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        val component = DaggerFavoriteComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    FavoriteModuleDependencies::class.java
                )
            )
            .build()
        // Runs before super.onAttach, so viewModelFactory is set before any lifecycle step can
        // touch viewModel.
        component.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.fragment_favorite_category_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_favorite_category_editor -> {
                // Returning true marks the item as handled, so the superclass does not see it.
                controller.flipEditable()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentFavoriteCategoryBinding.inflate(inflater, container, false)
        // The view model outlives this screen: a result of its last visit is not acted on again.
        viewModel.initUIState()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.favoriteCategoryEditTextName.addCategory = ::addFavoriteCategory

        // The list's size does not depend on its content, so RecyclerView can skip relayout of the
        // list itself when items change.
        viewBinding.favoriteCategoryRecycleView.setHasFixedSize(true)
        viewBinding.favoriteCategoryRecycleView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.favoriteCategoryRecycleView.adapter = controller.adapter

        // Each emission replaces the controller data with a freshly sorted copy, so order on
        // screen follows _seq, not the order in which items arrive.
        viewModel.favoriteCategories.observe(viewLifecycleOwner, ::setFavoriteCategories)

        // Only rows built from FavoriteCategoryEditorEpoxyModel can be dragged, and only up and
        // down.
        EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(viewBinding.favoriteCategoryRecycleView)
            .forVerticalList()
            .withTarget(FavoriteCategoryEditorEpoxyModel::class.java)
            .andCallbacks(controllerDragCallback)

        // Non-SUCCESS states are ignored; a SUCCESS with any other message code still hides the
        // keyboard but shows no toast.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState !is BaseViewModel.UiState.SUCCESS) return@observe

            hideKeyboard()

            // Result codes for add, update and delete of a category
            when (uiState.msg) {
                SUCCESS_TO_ADD_FAVORITE_CATEGORY -> addFavoriteCategorySuccess()
                SUCCESS_TO_UPDATE_FAVORITE_CATEGORY -> updateFavoriteCategorySuccess()
                SUCCESS_TO_DELETE_FAVORITE_CATEGORY -> deleteFavoriteCategorySuccess()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _viewBinding = null
    }

    fun setFavoriteCategories(categories: List<FavoriteCategory>) {
        // sortedBy is stable and returns a new list, so categories with _seq 3, 1, 2 display in
        // the order 1, 2, 3.
        val categoriesSortedBySeq = categories.sortedBy { it._seq }
        controller.setData(categoriesSortedBySeq)
    }

    fun addFavoriteCategory(name: String) {
        viewModel.addFavoriteCategory(name)
    }

    fun updateCategory(category: FavoriteCategory) {
        viewModel.updateFavoriteCategory(category)
    }

    fun removeCategory(category: FavoriteCategory) {
        viewModel.removeFavoriteCategory(category)
    }

    fun addFavoriteCategorySuccess() {
        // Empties and unfocuses the name field only after the add succeeded, so a failed add keeps
        // the typed name.
        viewBinding.favoriteCategoryEditTextName.text?.clear()
        viewBinding.favoriteCategoryEditTextName.clearFocus()
        showToast(gov.ks.kaohsiungbus.model.R.string.success_to_add)
    }

    fun updateFavoriteCategorySuccess() {
        showToast(gov.ks.kaohsiungbus.model.R.string.success_to_update)
    }

    fun deleteFavoriteCategorySuccess() {
        showToast(gov.ks.kaohsiungbus.model.R.string.success_to_delete)
    }
}
