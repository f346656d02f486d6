/*
 * A list item with an optional icon and click callback; onClick does nothing when no callback was
 * given.
 */
package gov.ks.kaohsiungbus.model.pojo

open class SimpleListItem<T>(val icon: Int?, title: T, private val onClick: (() -> Unit)? = null) : BaseListItem<T>(title), SimpleItem<T> {

    override val iconResourceId: Int? get() = icon

    fun onClick() {
        onClick?.invoke()
    }
}
