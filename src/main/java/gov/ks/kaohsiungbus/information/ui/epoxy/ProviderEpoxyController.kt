/*
 * Lists operators: after the base editable controller's models, it adds one provider row per
 * entry, keyed by the provider's name; null data adds no rows.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import com.norbeno.base.Provider

import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController

/**
 * 運營業者資訊
 */
class ProviderEpoxyController : EditableEpoxyController<Provider>() {

  override fun buildModels(data: List<Provider>?) {
    super.buildModels(data)
    data?.forEach {
      provider {
        id(it.name)
        provider(it)
      }
    }
  }
}
