/*
 * Converts a PlanMode to text by returning its toString() value.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.PlanMode

internal object PlanModeText : (PlanMode) -> CharSequence {
    override fun invoke(mode: PlanMode): CharSequence = mode.toString()
}
