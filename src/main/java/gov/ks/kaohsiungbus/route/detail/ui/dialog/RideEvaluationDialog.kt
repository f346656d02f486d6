/*
 * Collects a rider's evaluation of one bus trip (star rating, name, phone, boarding time, and
 * either a smart card or an e-pay payment) and forwards it to the RouteDetailViewModel shared with
 * the host activity. Route id, license plate and provider name travel through fragment arguments
 * written by newInstance and read back in onCreate. The boarding time lives in one field that the
 * time picker and both spinners update, with setBoardingTime copying it into the text field. Two
 * radio-group listeners hand off to each other so that choosing one payment form clears and
 * disables the other. The submit button runs tryPostEvaluation, which silently skips posting when
 * payment data is missing, and then dismisses the dialog either way.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_CARDTYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_EPAYTYPE
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.databinding.DialogRideEvaluationBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModel
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory
import gov.ks.kaohsiungbus.route.detail.view.widget.RadioGridGroup
import gov.ks.kaohsiungbus.ui.dialog.TimePickerDialog
import gov.ks.kaohsiungbus.ui.dialog.TitleDialog
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDateTime

class RideEvaluationDialog : TitleDialog() {

    companion object {

        /**
         * Joda pattern for a 24-hour, zero-padded clock, so 9:05 in the evening shows as "21:05";
         * the date part is not displayed.
         */
        private const val BOARDING_TIME_FORMAT = "HH:mm"

        /**
         * Bundle keys shared by newInstance and onCreate; the title uses the literal key "title",
         * which the title getter reads.
         */
        private const val ARG_ROUTE_ID = "routeId"
        private const val ARG_BUS_LICENSE_PLATE = "busLicensePlate"
        private const val ARG_BUS_PROVIDER_NAME = "busProviderName"

        /**
         * Values go into the arguments Bundle rather than fields, because the framework restores
         * arguments when it recreates the fragment, while plain fields start over.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            routeId: Int,
            busLicensePlate: String,
            busProviderName: String,
        ): RideEvaluationDialog {
            val fragment = RideEvaluationDialog()

            val args = Bundle().apply {
                putString("title", title)
                putInt(ARG_ROUTE_ID, routeId)
                putString(ARG_BUS_LICENSE_PLATE, busLicensePlate)
                putString(ARG_BUS_PROVIDER_NAME, busProviderName)
            }
            fragment.arguments = args

            return fragment
        }

    }

    private var _viewBinding: DialogRideEvaluationBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Null when the fragment was created without arguments, for example not through newInstance.
     */
    override val title: String? get() {
        return arguments?.getString("title")
    }

    /**
     * Stays 0, and the two strings below stay empty, when no arguments were supplied.
     */
    private var routeId: Int = 0

    @Inject
    lateinit var viewModelFactory: RouteDetailViewModelFactory
    /**
     * Scoped to the activity, so the dialog posts through the same instance the route screen uses;
     * the factory must be injected before this delegate is first read.
     */
    private val viewModel: RouteDetailViewModel by activityViewModels { viewModelFactory }

    private var busLicensePlate: String = ""
    private var busProviderName: String = ""

    /**
     * Initialised when the fragment object is created, so the date is that day and only the hour
     * and minute are changed later.
     */
    private var boardingTime: LocalDateTime = LocalDateTime.now()

    override fun onAttach(context: Context) {
        val appDependencies = EntryPointAccessors.fromApplication(
            context.applicationContext,
            DetailModuleDependencies::class.java
        )

        // Injection runs before super.onAttach and before any access to viewModel, whose factory
        // comes from this injection.
        DaggerDetailComponent.builder()
            .context(context)
            .appDependencies(appDependencies)
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string argument falls back to an empty string rather than null.
        arguments?.let {
            routeId = requireArguments().getInt(ARG_ROUTE_ID)
            busLicensePlate = requireArguments().getString(ARG_BUS_LICENSE_PLATE) ?: ""
            busProviderName = requireArguments().getString(ARG_BUS_PROVIDER_NAME) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogRideEvaluationBinding.inflate(inflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The picked hour and minute replace only the time of day; the text field is refreshed
        // right away through setBoardingTime.
        viewBinding.boardingTime.setOnClickListener {
            TimePickerDialog().apply {
                setOnPick { hour, minute ->
                    boardingTime = boardingTime.withHourOfDay(hour)
                    boardingTime = boardingTime.withMinuteOfHour(minute)
                    setBoardingTime(boardingTime)
                }
            }.checkAndShow(parentFragmentManager, "javaClass")
        }

        // The list index equals the hour, so a spinner position maps straight to withHourOfDay,
        // e.g. position 14 gives 14:xx.
        val hours = (0..23).toList()
        viewBinding.hourSpinner.adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                hours
            )
        // Preselects the current hour before the listener is attached.
        viewBinding.hourSpinner.setSelection(boardingTime.hourOfDay)
        viewBinding.hourSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    boardingTime = boardingTime.withHourOfDay(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }

        // Same index-equals-value mapping as the hours, e.g. position 30 gives xx:30.
        val minutes = (0..59).toList()
        viewBinding.minuteSpinner.adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                minutes
            )
        viewBinding.minuteSpinner.setSelection(boardingTime.minuteOfHour)
        viewBinding.minuteSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    boardingTime = boardingTime.withMinuteOfHour(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }

        // Only the card group gets a listener here; the e-pay group receives its listener from
        // smartCardOnCheckChangeListener.
        viewBinding.evaluationCardType.setOnCheckedChangeListener(smartCardOnCheckChangeListener)
        viewBinding.dialogButtonPanel.dialogButtonRight.apply {
            text = getString(gov.ks.kaohsiungbus.model.R.string.submit)
            // Dismisses whether or not tryPostEvaluation passed its checks, so an incomplete form
            // closes without posting.
            setOnClickListener {
                tryPostEvaluation()
                dismiss()
            }
        }
        viewBinding.dialogButtonPanel.dialogButtonLeft.apply {
            text = getString(gov.ks.kaohsiungbus.model.R.string.cancel)
            setOnClickListener {
                dismiss()
            }
        }

        // Shows the initial time in the text field once the views exist.
        setBoardingTime(boardingTime)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    internal fun setBoardingTime(time: LocalDateTime) {
        viewBinding.boardingTime.setText(time.toString(BOARDING_TIME_FORMAT))
    }

    /**
     * Unchecks every card type and empties the card number.
     */
    private fun clearSmartCardForm() {
        viewBinding.evaluationCardType.clearCheck()
        viewBinding.evaluationCardNumber.text.clear()
    }

    // Choosing a smart card clears the e-pay form; the two payment forms are mutually exclusive.
    private val smartCardOnCheckChangeListener: RadioGridGroup.OnCheckedChangeListener = object : RadioGridGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int) {
            // Detaches itself from the card group and re-arms the e-pay group, so after each
            // choice exactly one of the two groups has a listener.
            group?.setOnCheckedChangeListener(null)
            clearEPayForm()
            viewBinding.evaluationEPayType.setOnCheckedChangeListener(ePayOnCheckChangeListener)
            // Only the card number stays editable while a card type is chosen.
            viewBinding.evaluationCardNumber.isEnabled = true
            viewBinding.evaluationEPayAccount.isEnabled = false
        }
    }

    private fun clearEPayForm() {
        viewBinding.evaluationEPayType.clearCheck()
        viewBinding.evaluationEPayAccount.text.clear()
    }

    // Choosing an e-pay type clears the smart card form.
    private val ePayOnCheckChangeListener = object : RadioGridGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int) {
            // The mirror of the card listener: detaches from the e-pay group, clears the card form
            // and re-arms the card group.
            group?.setOnCheckedChangeListener(null)
            clearSmartCardForm()
            viewBinding.evaluationCardType.setOnCheckedChangeListener(smartCardOnCheckChangeListener)
            viewBinding.evaluationEPayAccount.isEnabled = true
            viewBinding.evaluationCardNumber.isEnabled = false
        }
    }

    /**
     * Reads the whole form and posts only if a card or e-pay type is checked and a card number or
     * account is filled in.
     */
    fun tryPostEvaluation() {
        // The rating is truncated, so 3.5 stars becomes 3.
        val rating = viewBinding.evaluationRating.rating.toInt()
        val userName = viewBinding.evaluationUserName.text.toString()
        val userPhone = viewBinding.evaluationUserPhone.text.toString()
        // Converted to java.util.Date in the device's default time zone; this local shadows the
        // field.
        val boardingTime = boardingTime.toDate()
        // Any unchecked or unknown radio id maps to null.
        val cardType = when (viewBinding.evaluationCardType.checkedRadioButtonId) {
            R.id.evaluation_card_type_easy_card -> ENUM_RANK_CARDTYPE.EASYCARD
            R.id.evaluation_card_type_i_cash -> ENUM_RANK_CARDTYPE.ICASH
            R.id.evaluation_card_type_i_pass -> ENUM_RANK_CARDTYPE.IPASS
            else -> null
        }
        val cardNumber = viewBinding.evaluationCardNumber.text.toString()
        val ePayType = when (viewBinding.evaluationEPayType.checkedRadioButtonId) {
            R.id.evaluation_ePay_type_easy_wallet -> ENUM_RANK_EPAYTYPE.EASYWALLET
            R.id.evaluation_ePay_type_icash_pay -> ENUM_RANK_EPAYTYPE.ICASHPAY
            R.id.evaluation_ePay_type_line_pay -> ENUM_RANK_EPAYTYPE.LINEPAY
            R.id.evaluation_ePay_type_mengo -> ENUM_RANK_EPAYTYPE.MENGO
            else -> null
        }
        val ePayAccount = viewBinding.evaluationEPayAccount.text.toString()

        // Neither a card type nor an e-pay type is chosen, so nothing is posted.
        if (cardType == null && ePayType == null) {
            return
        }
        // Both identifiers are empty, so nothing is posted; the form cleared by the other payment
        // choice contributes a null type and an empty string.
        if (cardNumber.isEmpty() && ePayAccount.isEmpty()) {
            return
        }

        postEvaluation(
            routeId,
            busLicensePlate,
            busProviderName,
            userName,
            userPhone,
            boardingTime,
            cardType,
            cardNumber,
            ePayType,
            ePayAccount,
            rating
        )
    }

    /**
     * Passes every value unchanged to the shared view model.
     */
    private fun postEvaluation(
        routeId: Int,
        busLicensePlate: String,
        busProviderName: String,
        userName: String,
        userPhone: String,
        boardingTime: Date,
        cardType: ENUM_RANK_CARDTYPE?,
        cardNumber: String,
        ePayType: ENUM_RANK_EPAYTYPE?,
        ePayAccount: String,
        rating: Int
    ) {
        viewModel.postEvaluation(
            routeId,
            busLicensePlate,
            busProviderName,
            userName,
            userPhone,
            boardingTime,
            cardType,
            cardNumber,
            ePayType,
            ePayAccount,
            rating
        )
    }

}
