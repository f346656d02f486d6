/*
 * Exposes a single read-only id whose type is the parameter T.
 */
package com.norbeno.base

interface Node<T> {
    val id: T

}
