/*
 * Place subtype with an empty body, adding nothing to Place.
 */
package com.norbeno.base

interface Station : Place {

}
