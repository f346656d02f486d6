/*
 * Adapts Epoxy drag callbacks for the favorite category editor. It lets only editable rows be
 * dragged and animates a row while it is held. Moves and releases are passed on through two
 * optional lambdas that the owner sets. The class reorders no data itself. The owner must apply
 * each reported move and can persist on release, for example by using swap to exchange sequence
 * values.
 */
package gov.ks.kaohsiungbus.favorite.ui

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.airbnb.epoxy.EpoxyTouchHelper
import gov.ks.kaohsiungbus.favorite.ui.epoxy.FavoriteCategoryEditorEpoxyModel
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory

internal class FavoriteCategoryDragCallbacks : EpoxyTouchHelper.DragCallbacks<FavoriteCategoryEditorEpoxyModel>() {

    /**
     * Both listeners are nullable, so events arriving before they are assigned are silently
     * dropped.
     */
    var onDragReleased: (() -> Unit)? = null
    var onModelMoved: ((Int, Int) -> Unit)? = null

    /**
     * A null model or a model with editable set to false returns false, so that row stays fixed in
     * place.
     */
    override fun isDragEnabledForModel(model: FavoriteCategoryEditorEpoxyModel?): Boolean = model?.editable == true

    override fun onModelMoved(
        fromPosition: Int,
        toPosition: Int,
        modelBeingMoved: FavoriteCategoryEditorEpoxyModel,
        itemView: View?
    ) {
        // This forwards only the adapter positions. The listener must update the backing list to
        // match, or the view and data will diverge.
        onModelMoved?.invoke(fromPosition, toPosition)
    }

    /**
     * Exchanges the _seq values of the two categories in place. For example, seq 3 and seq 5
     * become 5 and 3. Neither object is persisted here.
     */
    fun swap(item1: FavoriteCategory, item2: FavoriteCategory) {
        val seq = item1._seq
        item1._seq = item2._seq
        item2._seq = seq
    }

    override fun onDragStarted(
        model: FavoriteCategoryEditorEpoxyModel?,
        itemView: View?,
        adapterPosition: Int,
    ) {
        super.onDragStarted(model, itemView, adapterPosition)
        // The held row fades to 70% opacity and grows by 2% over 200 ms. onDragReleased reverses
        // exactly these values.
        itemView?.animate()
            ?.alpha(0.7f)
            ?.scaleX(1.02f)
            ?.scaleY(1.02f)
            ?.setInterpolator(DecelerateInterpolator())
            ?.setDuration(200)
            ?.start()
    }

    override fun onDragReleased(model: FavoriteCategoryEditorEpoxyModel?, itemView: View?) {
        super.onDragReleased(model, itemView)
        itemView?.animate()
            ?.alpha(1.0f)
            ?.scaleX(1.0f)
            ?.scaleY(1.0f)
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(200)
            ?.start()
        // The listener runs right after the restore animation starts, not after it ends.
        onDragReleased?.invoke()
    }
}
