/*
 * Route that also lists providers and route stations, with a per-Direction station lookup.
 */
package com.norbeno.base

interface RouteDetail<out RS: RouteStation<*,*>> : Route {
    val providers:List<Provider>
    val stations:List<RS>
    fun getStations(direction:Direction):List<RS>
}
