/*
 * Dialog that collects free-text feedback for a route, station and direction and passes it to the
 * activity-scoped RouteDetailViewModel on submit. newInstance packs the title, ids and direction
 * into arguments, onAttach injects the view model factory, onCreate reads the arguments back, and
 * the submit button posts the typed text and then dismisses.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.norbeno.base.Direction

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.route.detail.databinding.DialogAppFeedbackBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModel
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory
import gov.ks.kaohsiungbus.ui.dialog.TitleDialog

import javax.inject.Inject

class APPFeedbackDialog : TitleDialog() {

    private var _viewBinding: DialogAppFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * Stay 0 and GO when there are no arguments; getInt also gives 0 for a missing key.
     */
    private var routeId = 0
    private var stationId = 0
    private var direction: Direction = Direction.GO

    @Inject
    lateinit var viewModelFactory: RouteDetailViewModelFactory

    /**
     * Scoped to the hosting activity rather than this dialog; the factory is read only on first
     * access, after onAttach has injected it.
     */
    private val viewModel: RouteDetailViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later step
        // can reach viewModel.
        DaggerDetailComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    DetailModuleDependencies::class.java,
                )
            )
            .build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeId = it.getInt(ARG_ROUTE_ID)
            stationId = it.getInt(ARG_STATION_ID)
            // Reads back the Serializable written by newInstance; a missing or null value falls
            // back to GO.
            direction = it.get(ARG_DIRECTION) as Direction? ?: Direction.GO
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _viewBinding = DialogAppFeedbackBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.dialogButtonPanel.dialogButtonRight) {
            text = getString(R.string.submit)
            setOnClickListener {
                // Posting comes before dismiss, while the binding that holds the typed text is
                // still set.
                tryPostAPPFeedback()
                dismiss()
            }
        }
        with(viewBinding.dialogButtonPanel.dialogButtonLeft) {
            text = getString(R.string.cancel)
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep the destroyed view hierarchy.
        _viewBinding = null
    }

    /**
     * Reads the current text from the binding, so it may be called only while the view exists.
     */
    fun tryPostAPPFeedback() {
        postAPPFeedback(
            routeId = routeId,
            stationId = stationId,
            direction = direction,
            content = viewBinding.feedbackContent.text.toString(),
        )
    }

    private fun postAPPFeedback(routeId: Int, stationId: Int, direction: Direction, content: String) {
        viewModel.postAPPFeedback(
            routeId = routeId,
            stationId = stationId,
            direction = direction,
            content = content,
        )
    }

    override val title: String? get() {
        // Uses the literal key written by newInstance; null when the dialog has no arguments.
        return arguments?.getString("title")
    }

    companion object {
        private const val ARG_ROUTE_ID = "routeId"
        private const val ARG_STATION_ID = "stationId"
        private const val ARG_DIRECTION = "direction"

        @JvmStatic
        fun newInstance(
            title: String,
            routeId: Int,
            stationId: Int,
            direction: Direction
        ): APPFeedbackDialog {
            return APPFeedbackDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putInt(ARG_ROUTE_ID, routeId)
                    putInt(ARG_STATION_ID, stationId)
                    // Direction is stored as a Serializable, which onCreate reads back with get
                    // and a cast.
                    putSerializable(ARG_DIRECTION, direction)
                }
            }
        }
    }
}
