/*
 * Exposes two read-only String properties, title and content, to implementers.
 */
package com.norbeno.base

interface Message {
    val title: String
    val content: String

}
