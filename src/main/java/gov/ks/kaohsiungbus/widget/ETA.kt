/*
 * Shows up to two arrival badges for one stop estimate, each with text and a background tint taken
 * from a status. setEstimate picks the source: when the estimate has no per-bus entries, the first
 * badge shows the estimate's own status and the second is hidden. Otherwise the first one or two
 * entries of the list fill the badges. Both badges are found once, when the view is constructed,
 * and setEstimate can be called again to redraw them.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.Estimate

class ETA : ConstraintLayout {

    private lateinit var eta1: AppCompatTextView
    private lateinit var eta2: AppCompatTextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_eta, this).let {
            eta1 = it.findViewById(R.id.listItem_textView_eta1)
            eta2 = it.findViewById(R.id.listItem_textView_eta2)
        }
    }

    fun setEstimate(estimate: Estimate) {
        val etas = estimate.etas
        if (etas.isEmpty()) {
            estimate.apply {
                // With no per-bus entries, the badge text and the tint both come from the
                // estimate's own status.
                eta1.text = getEstimateText(estimate)
                ViewCompat.setBackgroundTintList(
                    eta1, ContextCompat.getColorStateList(
                        context,
                        status.color
                    )
                )
            }
            eta1.visibility = View.VISIBLE
            eta2.visibility = View.GONE
        } else {
            // The list is non-empty in this branch, so firstOrNull always yields a value and this
            // block always runs.
            etas.firstOrNull()?.let { eta1 ->
                setETA1(eta1)
                // Only the first two entries are shown. With exactly one entry the second badge is
                // hidden, so a stale value from an earlier call does not stay on screen.
                if (etas.size > 1) {
                    etas[1].let { eta2 ->
                        setETA2(eta2)
                    }
                } else {
                    eta2.visibility = View.GONE
                }
            }
        }
    }

    private fun getEstimateText(estimate: Estimate): String {
        return estimate.run {
            // DEPART, NON_STOP and LAST_GONE show their fixed string resource. Every other status
            // shows the raw comeTime value instead.
            when (status) {
                is Estimate.EstimateStatus.DEPART
                , Estimate.EstimateStatus.NON_STOP
                , Estimate.EstimateStatus.LAST_GONE
                -> context.getString(status.str)
                else -> comeTime
            }
        }
    }

    private fun setETA1(eta: Estimate.ETA) {
        setETA(eta1, eta)
    }

    private fun setETA2(eta: Estimate.ETA) {
        setETA(eta2, eta)
    }

    /**
     * Shared by both badges. It always makes the badge visible, which undoes any GONE left by an
     * earlier empty-list call.
     */
    private fun setETA(textView: TextView, eta: Estimate.ETA) {
        textView.apply {
            text = getETAText(eta)
            ViewCompat.setBackgroundTintList(
                this, ContextCompat.getColorStateList(
                    context,
                    eta.etaStatus.color
                )
            )
            visibility = View.VISIBLE
        }

    }

    private fun getETAText(eta: Estimate.ETA): String {
        return eta.etaStatus.run {
            // ENTERING and NON_STOP show a fixed string. COME_TIME and COMING_IN_FEW_MIN format
            // their string with eta.time as the argument. Any other status leaves the badge
            // visible and tinted but with empty text.
            when (this) {
                is Estimate.EstimateStatus.ENTERING
                , Estimate.EstimateStatus.NON_STOP
                -> context.getString(str)
                is Estimate.EstimateStatus.COME_TIME
                , Estimate.EstimateStatus.COMING_IN_FEW_MIN
                -> context.getString(str, eta.time)
                else
                -> ""
            }
        }
    }
}
