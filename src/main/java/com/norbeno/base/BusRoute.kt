/*
 * Route subtype with an empty body, adding nothing to Route.
 */
package com.norbeno.base

interface BusRoute : Route{

}
