/*
 * Lets other code ask whether a network is currently reported available.
 */
package gov.ks.kaohsiungbus.ui

interface NetworkActivityInteraction {
    fun isNetworkAvailable(): Boolean
}
