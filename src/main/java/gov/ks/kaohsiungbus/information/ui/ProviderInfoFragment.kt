/*
 * Shows a scrolling list of providers for the provider type passed in navigation arguments.
 * onAttach injects the fragment through a component built from application entry-point
 * dependencies. onCreate then hands the provider type to the factory before the ViewModel is
 * created. The view is a RecyclerView driven by an Epoxy controller that is fed from the
 * ViewModel's providerList. The layout manager's scroll state is saved and restored under the
 * STATE key.
 */
package gov.ks.kaohsiungbus.information.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.norbeno.base.Provider
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.di.InformationModuleDependencies
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.information.di.DaggerInformationComponent
import gov.ks.kaohsiungbus.information.ui.epoxy.ProviderEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration
import javax.inject.Inject

class ProviderInfoFragment : ActionBarFragment() {
    private val args: ProviderInfoFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ProviderViewModelFactory

    private val controller = ProviderEpoxyController()
    private lateinit var viewModel: ProviderViewModel

    private var list: RecyclerView? = null

    /**
     * Injection runs before super.onAttach, so viewModelFactory is already set when onCreate reads
     * it.
     */
    override fun onAttach(context: Context) {
        val appDeps =
            EntryPointAccessors.fromApplication(context.applicationContext, InformationModuleDependencies::class.java)
        DaggerInformationComponent.builder()
            .context(context)
            .appDependencies(appDeps)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The type must be set before ViewModelProvider.get, because the factory builds the
        // ViewModel from it. If a ViewModel already exists in this fragment's store, the factory
        // is not asked again.
        viewModelFactory.providerType = args.providerType
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProviderViewModel::class.java)
    }

    /**
     * The built RecyclerView is kept in list so its layout manager can be reached when saving and
     * restoring state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView =
        RecyclerViewBuilder(requireContext())
            .addItemDecoration(VerticalSpaceItemDecoration(getDimenPixel(requireContext(), R.dimen.large_padding)))
            .setController(controller)
            .build()
            .also { list = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(args.providerType.titleStrRes)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.providerList.observe(viewLifecycleOwner, this::setProviders)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // savedInstanceState is null on first creation, so restoring only happens after a
        // recreation that saved state.
        savedInstanceState?.let {
            it.getParcelable<Parcelable>(STATE)?.let { signAdapterState ->
                list?.layoutManager?.onRestoreInstanceState(signAdapterState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // If the view was never created, list is null and nothing is saved. If there is no layout
        // manager, null is stored under the key.
        list?.let {
            outState.putParcelable(STATE, it.layoutManager?.onSaveInstanceState())
        }
    }

    /**
     * Replaces the controller's data with the full list each time providerList emits.
     */
    fun setProviders(providers: List<Provider>) {
        controller.setData(providers)
    }

    companion object {
        // Bundle key for the list's layout manager state
        private const val STATE = "state"
    }
}
