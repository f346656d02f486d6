/*
 * Lists shared mobility entries after the loading-holder base controller's models, one row per
 * Information keyed by its title; null data adds no rows here.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import gov.ks.kaohsiungbus.model.Information
import gov.ks.kaohsiungbus.ui.epoxy.LoadingHolderEpoxyController

/**
 * 共享運具清單資訊
 */
class SharedMobilityEpoxyController : LoadingHolderEpoxyController<List<Information>>() {

  override fun buildModels(data: List<Information>?) {
    super.buildModels(data)
    data?.forEach {
      sharedMobility {
        id(it.title)
        information(it)
      }
    }
  }
}
