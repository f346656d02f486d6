/*
 * Station subtype that adds a read-only list of Place exits.
 */
package com.norbeno.base

interface MetroStation : Station {
    val exits:List<Place>

}
