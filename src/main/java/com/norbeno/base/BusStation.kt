/*
 * Station subtype that adds no properties or functions to Station.
 */
package com.norbeno.base

interface BusStation : Station {

}
