/*
 * Turns a list of favorite categories into one editor row per category. Each row gets the
 * controller's edit and delete callbacks and the editable flag inherited from
 * EditableEpoxyController.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController

internal class FavoriteCategoryEditorEpoxyController(
    private val edit: ((FavoriteCategory) -> Unit)? = null,
    private val delete: ((FavoriteCategory) -> Unit)? = null
) : EditableEpoxyController<FavoriteCategory>() {

    override fun buildModels(data: List<FavoriteCategory>?) {
        super.buildModels(data)
        // A null list adds no category rows here.
        data?.forEach { category ->
            favoriteCategoryEditor {
                // The category's _id is the Epoxy id that rows are matched by across rebuilds.
                id(category._id)
                edit(edit)
                delete(delete)
                editable(editable)
                category(category)
            }
        }
    }
}
