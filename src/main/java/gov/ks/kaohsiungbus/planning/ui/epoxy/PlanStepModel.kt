package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.remote.retrofit.Step

/**
 * Base for models that render one Step; previousStep and nextStep stay null until a caller sets them.
 */
abstract class PlanStepModel<T : EpoxyHolder>: EpoxyModelWithHolder<T>() {

    var previousStep: Step? = null

    var nextStep: Step? = null

    // Duration in minutes, followed by the number of stops when the step rides a route
    protected fun genDescription(context: Context, step: Step): String {
        // With no route or no stop count, the text is the minutes alone, without the comma.
        return step.transit?.route?.spots?.let {
            context.getString(R.string.value_minute, step.duration) +
                    context.getString(R.string.comma) +
                    context.getString(gov.ks.kaohsiungbus.planning.R.string.value_spot, it)
        } ?: context.getString(R.string.value_minute, step.duration)
    }
}
