/*
 * Marks remote records that carry a UID string, such as metro stations.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

interface TDXNode {
    val UID: String
}
