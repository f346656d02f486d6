/*
 * Shows the e-ticket smart cards from ETicketViewModel as a programmatically built RecyclerView
 * whose rows come from an Epoxy controller. When the controller's callback fires for a card, the
 * fragment opens that card provider's web URL in a browser. Dependencies are injected in onAttach,
 * the list is built in onCreateView, and the LiveData is observed in onViewCreated. The layout
 * manager's scroll state is saved and restored under BUNDLE_KEY.
 */
package gov.ks.kaohsiungbus.information.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.norbeno.base.SmartCard

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.InformationModuleDependencies
import gov.ks.kaohsiungbus.information.di.DaggerInformationComponent
import gov.ks.kaohsiungbus.information.ui.epoxy.ETicketEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration

import javax.inject.Inject

class ETicketInfoFragment : ActionBarFragment() {

    private lateinit var list: RecyclerView

    @Inject
    lateinit var viewModelFactory: ETicketViewModelFactory

    private val viewModel: ETicketViewModel by viewModels { viewModelFactory }

    private val controller: ETicketEpoxyController =
        ETicketEpoxyController { smartCard -> directionToBrowser(smartCard) }

    override fun onAttach(context: Context) {
        // The injection must finish before viewModel is first read, because the viewModels factory
        // lambda reads the lateinit viewModelFactory.
        val appDependencies = EntryPointAccessors.fromApplication(
            context.applicationContext,
            InformationModuleDependencies::class.java,
        )
        DaggerInformationComponent.builder()
            .context(context)
            .appDependencies(appDependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val largePadding = getDimenPixel(requireContext(), R.dimen.large_padding)
        val decoration = VerticalSpaceItemDecoration(largePadding)
        // The RecyclerView is the fragment's whole view, with a vertical gap of large_padding
        // pixels between items.
        list = RecyclerViewBuilder(requireContext())
            .addItemDecoration(decoration)
            .setController(controller)
            .build()
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again when the view is recreated.
        viewModel.eTicketList.observe(viewLifecycleOwner) { eTicketInfos ->
            setSmartCards(eTicketInfos)
        }
        // The hint dialog is shown every time the view is created, including after recreation.
        showHintDialog()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The isInitialized check avoids touching the lateinit list before onCreateView has
        // assigned it. The saved state is applied only when a Parcelable was stored.
        savedInstanceState?.takeIf { this::list.isInitialized }?.let { bundle ->
            bundle.getParcelable<Parcelable>(BUNDLE_KEY)?.let {
                list.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen when no view was created, so the layout manager state is only stored
        // once list exists.
        if (this::list.isInitialized) {
            outState.putParcelable(BUNDLE_KEY, list.layoutManager?.onSaveInstanceState())
        }
    }

    fun setSmartCards(smartCards: List<SmartCard>) {
        // Each call hands the controller the full card list, replacing the previous data.
        controller.setData(smartCards)
    }

    fun showHintDialog() {
        showMessageDialog(gov.ks.kaohsiungbus.ui.information.R.string.eTicket_notice)
    }

    fun directionToBrowser(smartCard: SmartCard) {
        directionToBrowser(smartCard.provider.webUrl)
    }

    companion object {
        private const val BUNDLE_KEY = "state"
    }
}
