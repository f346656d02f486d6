/*
 * Exposes a read-only String name together with a Provider property.
 */
package com.norbeno.base

interface SmartCard {
    val name: String
    val provider: Provider
}
