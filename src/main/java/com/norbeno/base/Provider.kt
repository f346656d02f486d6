/*
 * Exposes three read-only String properties: name, webUrl and telephone.
 */
package com.norbeno.base

interface Provider {
    val name: String
    val webUrl: String
    val telephone: String
}
