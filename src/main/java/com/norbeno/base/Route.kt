/*
 * Named route whose departure and destination strings are looked up per Direction.
 */
package com.norbeno.base

interface Route {
    val name: String
    val description: String
    fun getDeparture(direction:Direction):String
    fun getDestination(direction:Direction):String
}
