/*
 * Ties base Transportation to SimpleItem<String> and narrows its feature list to a Feature type
 * that is also SimpleItem<Int>.
 */
package gov.ks.kaohsiungbus.model.domain

import gov.ks.kaohsiungbus.model.pojo.SimpleItem

interface Transportation : com.norbeno.base.Transportation, SimpleItem<String> {
    override val feature: List<Feature>
    interface Feature : com.norbeno.base.Transportation.Feature,
        SimpleItem<Int>
}
