/*
 * Combines the Provider and string-keyed Node contracts into one route-provider type.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Node
import com.norbeno.base.Provider

interface BusRouteProvider : Provider, Node<String>
