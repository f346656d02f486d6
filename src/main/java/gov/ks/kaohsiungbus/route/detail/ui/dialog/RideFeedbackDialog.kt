/*
 * A dialog collects a ride feedback report about a bus and passes it to the route-detail view
 * model that it shares with the host activity. newInstance puts the title, route, station,
 * direction and plate into the arguments bundle, and onCreate reads them back into fields.
 * onAttach injects the factory that the view model needs. Submit turns the checked radio button
 * into a feedback type, adds the typed text and the stored ids, posts the report, then dismisses.
 * Cancel only dismisses.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_TYPE
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.databinding.DialogRideFeedbackBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModel
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory
import gov.ks.kaohsiungbus.ui.dialog.TitleDialog
import javax.inject.Inject

class RideFeedbackDialog : TitleDialog() {
    override val title: String?
        get() = arguments?.getString("title")

    override fun onAttach(context: Context) {
        // Injection sets viewModelFactory here, before anything reads viewModel. The view model is
        // built lazily through that factory, so reading it earlier would hit an uninitialized
        // lateinit.
        EntryPointAccessors.fromApplication(context.applicationContext, DetailModuleDependencies::class.java)
            .let { appDependencies ->
                DaggerDetailComponent.builder()
                    .context(context)
                    .appDependencies(appDependencies)
                    .build()
            }.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: RouteDetailViewModelFactory

    /**
     * The view model is scoped to the activity, so this dialog and the activity's other fragments
     * share one instance. It is first created when postRideFeedback calls it.
     */
    private val viewModel: RouteDetailViewModel by activityViewModels { viewModelFactory }

    private var _viewBinding: DialogRideFeedbackBinding? = null
    /**
     * This throws outside the span from onCreateView to onDestroyView. The click handlers that
     * read it run only while the view exists.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * These defaults stay in place when the dialog has no arguments bundle.
     */
    private var routeId: Int = 0
    private var stationId: Int = 0
    private var direction: Direction = Direction.GO
    private var busLicensePlate: String = ""

    private fun postRideFeedback(
        routeId: Int,
        stationId: Int,
        direction: Direction,
        busLicensePlate: String,
        type: ENUM_FEEDBACK_TYPE,
        content: String,
    ) {
        viewModel.postRideFeedback(routeId, stationId, direction, busLicensePlate, type, content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            routeId = args.getInt(ARG_ROUTE_ID)
            stationId = args.getInt(ARG_STATION_ID)
            // A missing key gives null, so the direction falls back to GO.
            direction = args.get(ARG_DIRECTION) as Direction? ?: Direction.GO
            // A missing plate becomes an empty string.
            busLicensePlate = args.getString(ARG_BUS_LICENSE_PLATE).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = DialogRideFeedbackBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.dialogButtonPanel) {
            this.dialogButtonRight.text = getString(gov.ks.kaohsiungbus.model.R.string.submit)
            this.dialogButtonRight.setOnClickListener {
                // The post runs before dismiss because it reads the radio group and text field
                // from the binding, which onDestroyView later clears.
                tryPostRideFeedback()
                dismiss()
            }

            this.dialogButtonLeft.text = getString(gov.ks.kaohsiungbus.model.R.string.cancel)
            this.dialogButtonLeft.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed view hierarchy.
        _viewBinding = null
    }

    fun tryPostRideFeedback() {
        // If no radio button is checked, the id is -1 and the type falls through to OTHER. The
        // same happens for any id not listed here.
        val feedbackType = when (viewBinding.evaluationCardType.checkedRadioButtonId) {
            R.id.ride_feedback_factor_delay -> ENUM_FEEDBACK_TYPE.BUSDELAY
            R.id.ride_feedback_factor_skip_station -> ENUM_FEEDBACK_TYPE.MISSINGSTOP
            R.id.ride_feedback_factor_poor_attitude -> ENUM_FEEDBACK_TYPE.BADATTITUDE
            else -> ENUM_FEEDBACK_TYPE.OTHER
        }
        // Empty text is posted as it is, with no check.
        val feedbackContent = viewBinding.feedbackContent.text.toString()
        postRideFeedback(
            this.routeId,
            this.stationId,
            direction,
            busLicensePlate,
            feedbackType,
            feedbackContent
        )
    }

    companion object {
        private const val ARG_ROUTE_ID = "routeId"
        private const val ARG_STATION_ID = "stationId"
        private const val ARG_DIRECTION = "direction"
        private const val ARG_BUS_LICENSE_PLATE = "busLicensePlate"

        @JvmStatic
        fun newInstance(
            title: String,
            routeId: Int,
            stationId: Int,
            direction: Direction,
            busLicensePlate: String,
        ): RideFeedbackDialog {
            return RideFeedbackDialog().apply {
                Bundle().also { args ->
                    args.putString("title", title)
                    args.putInt(ARG_ROUTE_ID, routeId)
                    args.putInt(ARG_STATION_ID, stationId)
                    // The direction is stored as a Serializable, and onCreate reads it back with
                    // get and a cast.
                    args.putSerializable(ARG_DIRECTION, direction)
                    args.putString(ARG_BUS_LICENSE_PLATE, busLicensePlate)
                }.also {
                    setArguments(it)
                }
            }
        }
    }

}
