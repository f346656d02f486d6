/*
 * Pairs route and station ids with direction, sequence and nullable, settable references.
 */
package com.norbeno.base

interface RouteStation<R:Route, S:Station> { 
    val routeId:Int
    val stationId:Int
    val direction: Direction
    val sequence: Int
    var route: R?
    var station: S?
}
