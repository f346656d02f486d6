/*
 * Groups a Direction, a Route and a Station as read-only properties.
 */
package com.norbeno.base

interface Reminder {
    val direction: Direction
    val route: Route
    val station: Station

}
