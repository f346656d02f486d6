/*
 * Declares a single update operation taking a value of type T.
 */
package com.norbeno.base

interface Estate<T>{
    fun update(est:T)
}
