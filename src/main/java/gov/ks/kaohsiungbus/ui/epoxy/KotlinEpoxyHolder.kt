/*
 * Gives Epoxy holders lazy view lookup: bindView keeps the row's root view, and each property
 * declared with bind finds its view by id on first read and caches it.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holder whose views are found lazily: `val title by bind<TextView>(R.id.title)`.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * Reading before bindView fails on the lateinit view, and a missing id throws with that id in
     * the message.
     */
    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        Lazy { holder: KotlinEpoxyHolder, _ ->
            holder.view.findViewById(id) as V?
                ?: throw IllegalStateException("View ID $id not found.")
        }

    private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<KotlinEpoxyHolder, V> {
        /**
         * Sentinel for not yet looked up; the first read replaces it for good.
         */
        private object EMPTY

        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
