/*
 * Keeps an editable flag for list controllers and rebuilds the models from the current data each
 * time it flips.
 */
package gov.ks.kaohsiungbus.ui.epoxy

abstract class EditableEpoxyController<T> : LoadingHolderEpoxyController<List<T>>() {
    protected var editable = false
        set(value) {
            field = value
            setData(currentData)
        }

    fun flipEditable() {
        editable = !editable
    }
}
