/*
 * Lists the saved notifies in a RecyclerView driven by an Epoxy controller. onAttach injects the
 * view model factory and analytics through a Dagger component. onViewCreated feeds the view
 * model's notifies into the controller. The controller calls back into this fragment to open the
 * editor or to remove a notify.
 */
package gov.ks.kaohsiungbus.notify.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.NotifyModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.notify.R
import gov.ks.kaohsiungbus.notify.di.DaggerNotifyComponent
import gov.ks.kaohsiungbus.notify.ui.epoxy.NotifyEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import javax.inject.Inject

/**
 * The saved notifies; the edit item shows each row's delete icon, and a tap opens the row's editor.
 */
class NotifyFragment : ActionBarFragment() {
    @Inject lateinit var viewModelFactory: NotifyViewModelFactory

    @Inject lateinit var analytics: Analytics

    /**
     * This is lazy: the factory is read only when the view model is first used, which happens
     * after injection in onAttach.
     */
    private val viewModel by viewModels<NotifyViewModel> { viewModelFactory }

    /**
     * Built when the fragment is constructed, before injection; it needs only the two callbacks
     * and none of the injected fields.
     */
    private val controller = NotifyEpoxyController(::directionToNotifyEditor, ::removeNotify)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and analytics are set before
        // onCreate reads analytics.
        DaggerNotifyComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(context.applicationContext, NotifyModuleDependencies::class.java)
            )
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the menu callbacks below are not invoked.
        setHasOptionsMenu(true)
        // One open event is recorded per onCreate, so a recreated fragment records another.
        analytics.record("notify", Analytics.Action.Open, "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_notify_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_notify_edit) {
            controller.flipEditable()
            // Returning true marks the click as handled; any other item falls through to the
            // superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // The fragment's view is the RecyclerView itself, with vertical dividers and the
        // controller created above.
        return RecyclerViewBuilder(requireContext())
            .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            .setController(controller).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission hands the whole list to the controller.
        viewModel.notifies.observe(viewLifecycleOwner) { controller.setData(it) }
    }

    fun directionToNotifyEditor(notify: Notify) {
        // These keys must match the names NotifyEditorFragmentArgs.fromBundle reads. id is passed
        // as well, so the editor does not fall back to 0.
        findNavController().navigate(
            R.id.action_nav_notify_to_nav_notify_editor,
            bundleOf(
                "id" to notify._id, "routeId" to notify._routeId,
                "stationId" to notify._stationId, "direction" to notify.direction
            )
        )
    }

    fun removeNotify(notify: Notify) {
        // Removal goes through the view model; this fragment keeps no list of its own.
        viewModel.removeNotify(notify)
    }
}
