/*
 * Shows favorite categories as selectable rows on top of LoadingHolderEpoxyController and reads
 * back which ones the user picked.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.ui.epoxy.LoadingHolderEpoxyController

internal class FavoriteCategorySelectorEpoxyController :
    LoadingHolderEpoxyController<List<FavoriteCategory>>() {

    /**
     * Reads the choice from the models now in the adapter, because select lives only on the
     * models, and other model types are skipped.
     */
    fun getSelectedFavoriteCategories(): List<FavoriteCategory> =
        adapter.copyOfModels
            .filterIsInstance<FavoriteCategorySelectorEpoxyModel>()
            .filter { it.select }
            .map { it.category }
            .toList()

    override fun buildModels(data: List<FavoriteCategory>?) {
        super.buildModels(data)
        data?.forEach { category ->
            favoriteCategorySelector {
                id(category._id)
                category(category)
            }
        }
    }
}
