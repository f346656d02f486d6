/*
 * Lists information entries after whatever the parent controller builds, one model per entry keyed
 * by its title; null data adds no entries.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import gov.ks.kaohsiungbus.model.Information

class InformationEpoxyController : LoadingHolderEpoxyController<List<Information>>() {
    override fun buildModels(data: List<Information>?) {
        super.buildModels(data)

        data?.forEach { information ->
            add(
                InformationEpoxyModel_()
                    .id(information.title)
                    .information(information)
            )
        }
    }
}
