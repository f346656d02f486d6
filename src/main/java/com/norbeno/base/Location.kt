/*
 * Exposes two read-only Double properties, lat and lng, to implementers.
 */
package com.norbeno.base

interface Location {
    val lat: Double
    val lng: Double
}
