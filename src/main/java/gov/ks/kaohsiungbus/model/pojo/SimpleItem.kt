/*
 * A BaseItem that can also expose an icon resource id, which is null when there is none.
 */
package gov.ks.kaohsiungbus.model.pojo

interface SimpleItem<T> : BaseItem<T> {

    val iconResourceId: Int?
}
