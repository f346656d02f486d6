/*
 * Exposes a single read-only Int property named seq to implementers.
 */
package com.norbeno.base

interface Sequence {
    val seq: Int
}
