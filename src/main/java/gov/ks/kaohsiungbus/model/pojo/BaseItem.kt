/*
 * Item that exposes a title of any type; the out variance lets a BaseItem of String be used as a
 * BaseItem of Any.
 */
package gov.ks.kaohsiungbus.model.pojo

interface BaseItem<out T> {
    val title: T
}
