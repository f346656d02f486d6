/*
 * Lets fragments show, hide and title their host activity's action bar.
 */
package gov.ks.kaohsiungbus.ui

interface BaseActivityInteraction {
    fun showSupportActionBar()
    fun hideSupportActionBar()
    fun setSupportActionBarTitle(title: String)
}
