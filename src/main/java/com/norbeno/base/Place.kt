/*
 * Location subtype that adds one read-only String property, name.
 */
package com.norbeno.base

interface Place : Location {
    val name: String
}
