/*
 * Shows a fixed menu of transit information entries in an Epoxy-driven RecyclerView, where each
 * entry opens a web page or moves to another navigation destination. onAttach injects
 * dependencies, onCreate records the open, onCreateView builds the list and keeps a reference to
 * it, and onViewCreated hands the fixed items to the controller. The list's scroll state is saved
 * two ways: in a field during onPause and in the outgoing bundle during onSaveInstanceState. On
 * restore, the bundle is applied first and the field second.
 */
package gov.ks.kaohsiungbus.information.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.InformationModuleDependencies
import gov.ks.kaohsiungbus.information.di.DaggerInformationComponent
import gov.ks.kaohsiungbus.model.Information
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import gov.ks.kaohsiungbus.ui.epoxy.InformationEpoxyController
import gov.ks.kaohsiungbus.ui.information.R
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration
import javax.inject.Inject

class InformationFragment : ActionBarFragment() {
    @Inject
    lateinit var analytics: Analytics

    private val controller = InformationEpoxyController()
    private var list: RecyclerView? = null
    private var recyclerViewState: Parcelable? = null

    override fun onAttach(context: Context) {
        // Builds a Dagger component from the application's Hilt entry point and injects this
        // fragment. This fills the lateinit analytics field that onCreate reads; reading it before
        // injection throws UninitializedPropertyAccessException.
        EntryPointAccessors.fromApplication<InformationModuleDependencies>(
            context.applicationContext
        ).run {
            // Inside run, this is the entry-point object passed as appDependencies, so the
            // fragment has to be named as this@InformationFragment for the injection target.
            DaggerInformationComponent.builder()
                .context(context)
                .appDependencies(this)
                .build()
                .inject(this@InformationFragment)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a fragment recreated from saved state records another open
        // event.
        analytics.record(
            "information", Analytics.Action.Open, ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The list is built in code rather than inflated, and its vertical item spacing is sized
        // by the large_padding dimension in pixels.
        return RecyclerViewBuilder(requireContext())
            .addItemDecoration(
                VerticalSpaceItemDecoration(
                    requireContext().getDimenPixel(gov.ks.kaohsiungbus.R.dimen.large_padding)
                )
            )
            .setController(controller)
            .build()
            .also {
                // Stored so the state callbacks below can reach the layout manager; it stays null
                // until the first onCreateView.
                list = it
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // informationItems is set when the fragment is constructed, so it is ready here even
        // though it is declared further down. Its lambdas call getString only when an item is
        // clicked, not when the list is built.
        setInformation(informationItems)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Does nothing when no view was created. A missing bundle or key yields null, and nothing
        // is restored from it.
        list?.let {
            savedInstanceState?.getParcelable<Parcelable>(DATA_STATE)?.let { state ->
                it.layoutManager?.onRestoreInstanceState(state)
            }
            // The scroll position kept in onPause wins over the saved bundle
            recyclerViewState?.let { state ->
                it.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * The field outlives view recreation for as long as this fragment instance lives, whereas the
     * bundle is written only when state is saved.
     */
    override fun onPause() {
        super.onPause()
        list?.let {
            recyclerViewState = it.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        list?.let {
            // If there is no layout manager, a null is stored under the key, and the restore path
            // then skips it.
            outState.putParcelable(DATA_STATE, it.layoutManager?.onSaveInstanceState())
        }
    }

    /**
     * Replaces the controller's data, which rebuilds the rows from the given list.
     */
    fun setInformation(information: List<Information>) {
        controller.setData(information)
    }

    /**
     * The bus and taxi entries share one action and differ only in the provider Type argument:
     * CITY here and TAXI below.
     */
    fun directionToBusProviderInformation() {
        findNavController().navigate(
            InformationFragmentDirections.actionNavFragmentInformationToNavFragmentProviderInfo(
                GQBusRouteProviderFactory.Type.CITY
            )
        )
    }

    fun directionToTaxiProviderInformation() {
        findNavController().navigate(
            InformationFragmentDirections.actionNavFragmentInformationToNavFragmentProviderInfo(
                GQBusRouteProviderFactory.Type.TAXI
            )
        )
    }

    fun directionToETicketInformation() {
        findNavController().navigate(
            InformationFragmentDirections.actionNavFragmentInformationToNavFragmentEticketInfo()
        )
    }

    fun directionToMetroAndIBikeInformation() {
        findNavController().navigate(
            InformationFragmentDirections.actionNavInformationToNavMetroBikeInfo()
        )
    }

    fun directionToSharedMobility() {
        findNavController().navigate(
            InformationFragmentDirections.actionNavFragmentInformationToNavFragmentSharedMobility()
        )
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewStateRestored; both must use the same
         * value.
         */
        private const val DATA_STATE = "state"
    }

    /**
     * Each entry pairs a drawable and a string resource with a click action, and list order is
     * display order. The resources come from several R classes, so each id must exist in the class
     * it is qualified with.
     */
    private val informationItems: List<Information> = mutableListOf(
            Information(
                R.drawable.ic_vote_24,
                R.string.route_voting
            ) {
                directionToBrowser(getString(R.string.route_voting_url))
            },
            Information(
                R.drawable.ic_waiting_72,
                R.string.fare_information
            ) {
                directionToBrowser(getString(R.string.fare_information_url))
            },
            Information(
                gov.ks.kaohsiungbus.model.R.drawable.ic_menu_route_72,
                tms.tw.governmentcase.KaohsiungBus.R.string.bus_contact_information
            ) {
                directionToBusProviderInformation()
            },
            Information(
                gov.ks.kaohsiungbus.model.R.drawable.ic_menu_taxi_72,
                tms.tw.governmentcase.KaohsiungBus.R.string.taxi_contact_information
            ) {
                directionToTaxiProviderInformation()
            },
            Information(
                R.drawable.ic_khgo_72,
                gov.ks.kaohsiungbus.model.R.string.khgo
            ) {
                directionToBrowser(getString(R.string.khgo_url))
            },
            Information(
                R.drawable.ic_rail_72,
                R.string.rail_information
            ) {
                directionToBrowser(getString(R.string.rail_information_url))
            },
            Information(
                R.drawable.ic_hsr_72,
                R.string.hsr_information
            ) {
                directionToBrowser(getString(R.string.hsr_information_url))
            },
            Information(
                R.drawable.ic_mrt_72,
                R.string.mrt_information
            ) {
                directionToBrowser(getString(R.string.mrt_information_url))
            },
            Information(
                gov.ks.kaohsiungbus.R.drawable.ic_eticket_72,
                gov.ks.kaohsiungbus.R.string.eTicket_info
            ) {
                directionToETicketInformation()
            },
            Information(
                R.drawable.ic_bikeandmrt_72,
                R.string.mrt_and_bike_map
            ) {
                directionToMetroAndIBikeInformation()
            },
            Information(
                R.drawable.ic_scooter_24,
                R.string.shared_mobility
            ) {
                directionToSharedMobility()
            }
        )
}
