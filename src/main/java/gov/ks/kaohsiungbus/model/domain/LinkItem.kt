/*
 * A contract for anything that exposes a URL string.
 */
package gov.ks.kaohsiungbus.model.domain

interface LinkItem {
    val url: String
}
