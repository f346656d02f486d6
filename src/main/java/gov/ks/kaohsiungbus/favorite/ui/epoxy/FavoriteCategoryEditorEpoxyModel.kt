/*
 * Binds one category row for editing, where a single edit button switches the name field between
 * read-only and typeable. The remove and edit buttons show only when the list is in edit mode and
 * the category allows editing. Taps report the category back through the delete and edit callbacks
 * set by the controller.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.favorite.R
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.getName
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_favorite_category_editor)
internal abstract class FavoriteCategoryEditorEpoxyModel :
    EpoxyModelWithHolder<FavoriteCategoryEditorEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var category: FavoriteCategory

    @EpoxyAttribute
    var edit: ((FavoriteCategory) -> Unit)? = null

    @EpoxyAttribute
    var delete: ((FavoriteCategory) -> Unit)? = null

    @EpoxyAttribute
    var editable: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        /* 移除收藏項目 */
        holder.remove.setOnClickListener {
            delete?.invoke(category)
        }
        /* 編輯或確認是否已編輯類別名稱 */
        holder.edit.setOnClickListener {
            // Each tap flips whether the name takes touch focus: on shows the check icon and
            // focuses the field, off restores the edit icon and commits.
            val focussable = holder.category.isFocusableInTouchMode
            holder.category.isFocusableInTouchMode = !focussable
            when {
                holder.category.isFocusableInTouchMode -> {
                    holder.edit.setImageResource(R.drawable.ic_check_24)
                    holder.category.requestFocus()
                }
                else -> {
                    holder.edit.setImageResource(gov.ks.kaohsiungbus.model.R.drawable.ic_edit_24)
                    val name = holder.category.text.toString()
                    // An empty name is not saved and the edit callback is skipped, though the
                    // field still leaves typing mode, so clearing the text and tapping check keeps
                    // the old _name.
                    if (name.isNotEmpty()) {
                        holder.category.clearFocus()
                        // The new name is written into the bound category object itself before it
                        // is handed to the callback.
                        category._name = name
                        this.edit?.invoke(category)
                    }
                }
            }
        }
        /* 初始化類別名稱、移動圖示和編輯模式工具列狀態 */
        holder.category.isFocusableInTouchMode = false
        // Each bind drops any typing state, so a recycled view does not carry over another row's
        // unfinished edit.
        holder.category.clearFocus()
        holder.edit.setImageResource(gov.ks.kaohsiungbus.model.R.drawable.ic_edit_24)
        holder.category.text = category.getName(holder.category.context, holder.pkName)
        if (editable) {
            holder.handle.visibility = View.VISIBLE
            // Categories whose _isEditable is false keep only the drag handle, and INVISIBLE keeps
            // the hidden buttons' space in the row.
            if (category._isEditable) {
                holder.remove.visibility = View.VISIBLE
                holder.edit.visibility = View.VISIBLE
            } else {
                holder.edit.visibility = View.INVISIBLE
                holder.remove.visibility = View.INVISIBLE
            }
        } else {
            holder.handle.visibility = View.INVISIBLE
            holder.edit.visibility = View.INVISIBLE
            holder.remove.visibility = View.INVISIBLE
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val category by bind<TextView>(R.id.category_item_textView_name)
        val remove by bind<ImageView>(R.id.category_item_imageView_remove)
        val edit by bind<ImageView>(R.id.category_item_imageView_edit)
        val handle by bind<ImageView>(R.id.category_item_imageView_handle)
        val pkName: String by lazy { view.context.packageName }
    }
}
