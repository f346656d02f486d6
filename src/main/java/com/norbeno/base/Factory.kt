/*
 * Declares create, which returns a T or null; covariant in T.
 */
package com.norbeno.base

interface Factory<out T>{
    fun create():T?
}
