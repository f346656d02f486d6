/*
 * Binds an Information entry to a row with an icon and a title, and sends taps to the entry's own
 * onClick.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import gov.ks.kaohsiungbus.model.Information
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder
import gov.ks.kaohsiungbus.ui.information.R

/**
 * 共享運具清單資訊
 */
@EpoxyModelClass(layout = R.layout.item_shared_mobility)
abstract class SharedMobilityEpoxyModel : EpoxyModelWithHolder<SharedMobilityEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var information: Information

  override fun bind(holder: Holder) {
    super.bind(holder)

    // The listener reads information when the tap happens, so it calls the entry bound at that
    // time.
    holder.view.setOnClickListener { information.onClick() }
    with(holder) {
      // The icon is optional: with a null id, the image view is not touched.
      information.iconResourceId?.let { icon.setImageResource(it) }
      // title holds a string resource id and must not be null; the !! throws a
      // NullPointerException if it is.
      title.text = title.context.getString(information.title!!)
    }
  }

  /**
   * [KotlinEpoxyHolder]
   */
  inner class Holder : KotlinEpoxyHolder() {

    val icon by bind<ImageView>(R.id.information_icon)
    val title by bind<TextView>(R.id.information_title)
  }
}
