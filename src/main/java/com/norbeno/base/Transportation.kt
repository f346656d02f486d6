/*
 * Exposes a license plate string and a list of nested Feature items with types.
 */
package com.norbeno.base

interface Transportation {
    val feature: List<Feature>
    val licensePlate:String

    interface Feature {
        val type: String
    }
}
