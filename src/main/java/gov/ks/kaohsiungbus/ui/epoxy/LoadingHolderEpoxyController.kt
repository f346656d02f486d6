/*
 * Shows a single loading row, with id 0, while data is null; calling setData(null) in init makes
 * that the first build.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController

abstract class LoadingHolderEpoxyController<T> : TypedEpoxyController<T>() {
    init {
        setData(null)
    }

    override fun buildModels(data: T?) {
        if (data == null) {
            loadingView {
                id(0)
            }
        }
    }
}
