/*
 * Station that also exposes a read-only list of route stations.
 */
package com.norbeno.base

interface StationDetail<out RS:RouteStation<*,*>> : Station {
    val routes:List<RS>
}
