/*
 * Open BaseItem implementation that only stores the given title, so list item types can extend it.
 */
package gov.ks.kaohsiungbus.model.pojo

open class BaseListItem<out T>(override val title: T) : BaseItem<T>
