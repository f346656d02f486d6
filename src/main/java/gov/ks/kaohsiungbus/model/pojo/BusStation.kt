/*
 * Joins the base bus station contract with an Int-keyed Node.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Node

interface BusStation : com.norbeno.base.BusStation, Node<Int>
