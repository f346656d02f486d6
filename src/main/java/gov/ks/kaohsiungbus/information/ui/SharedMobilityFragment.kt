package gov.ks.kaohsiungbus.information.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.information.ui.epoxy.SharedMobilityEpoxyController
import gov.ks.kaohsiungbus.model.Information
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import gov.ks.kaohsiungbus.ui.information.R
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration

/**
 * Shows a fixed list of shared-mobility services as a spaced vertical list. Tapping an entry opens
 * that service's app if it is installed, and otherwise opens its store page. onCreateView builds
 * the RecyclerView around the controller, and onViewCreated gives the controller the list. The
 * layout manager's scroll position is saved under "state" and restored when the view state comes
 * back.
 */
class SharedMobilityFragment : ActionBarFragment() {

    private val controller: SharedMobilityEpoxyController = SharedMobilityEpoxyController()
    /**
     * This is null until onCreateView runs. It is kept so that saving and restoring state can
     * reach the layout manager.
     */
    private var list: RecyclerView? = null

    /**
     * Each entry pairs an icon and a label with a click action that passes an Android package name
     * to directionToApplicationOrStore.
     */
    private val sharedMobility = mutableListOf(
        Information(
            R.drawable.ic_gokube_72,
            R.string.gokube
        ) {
            directionToApplicationOrStore("com.gokube.mainApp")
        },
        Information(
            R.drawable.ic_wemo_72,
            R.string.wemo
        ) {
            directionToApplicationOrStore("com.wemoscooter")
        },
        Information(
            R.drawable.ic_urda_72,
            R.string.urda
        ) {
            directionToApplicationOrStore("com.urdamoto")
        },
        Information(
            R.drawable.ic_irent_72,
            R.string.irent
        ) {
            directionToApplicationOrStore("com.cht.easyrent.irent")
        },
        Information(
            R.drawable.ic_go_share_72,
            R.string.goShare
        ) {
            directionToApplicationOrStore("com.gogoro.goshare")
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // large_padding comes from the app module's R, not from this module's R that is imported
        // above.
        val verticalSpace = getDimenPixel(
            requireContext(),
            gov.ks.kaohsiungbus.R.dimen.large_padding
        )
        val spaceItemDecoration = VerticalSpaceItemDecoration(verticalSpace)

        list = RecyclerViewBuilder(requireContext())
            .addItemDecoration(spaceItemDecoration)
            .setController(controller)
            .build()

        return list!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSharedMobilities(sharedMobility)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // savedInstanceState is null on first creation, and list is null if no view has been
        // created yet. Either case skips the restore.
        if (savedInstanceState != null && list != null) {
            // The key must match the one written in onSaveInstanceState.
            val state = savedInstanceState.getParcelable<Parcelable>("state")
            if (state != null) {
                list!!.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (list != null) {
            // If there is no layout manager, null is stored, and onViewStateRestored then skips
            // the restore.
            outState.putParcelable("state", list!!.layoutManager?.onSaveInstanceState())
        }
    }

    /**
     * Replaces the controller's data, and the controller then rebuilds the rows from the new list.
     */
    fun setSharedMobilities(sharedMobilities: List<Information>) {
        controller.setData(sharedMobilities)
    }

    /**
     * Tries the installed app first and falls back to the store entry for the same package name. A
     * missing store handler is caught, so the tap has no effect and does not crash.
     */
    fun directionToApplicationOrStore(uri: String) {
        val pm = requireContext().packageManager
        // This returns null when the package is not installed or has no launchable activity, which
        // leads to the store branch.
        val intent = pm.getLaunchIntentForPackage(uri)
        if (intent != null) {
            // The target app is started in its own task rather than on top of this fragment's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Needs an app that handles the market scheme. Without one, startActivity throws
                    // ActivityNotFoundException, and the tap does nothing.
                    data = Uri.parse("market://details?id=$uri")
                })
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
