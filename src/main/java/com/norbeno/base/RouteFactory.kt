/*
 * Factory fixed to Route, so create returns a Route or null.
 */
package com.norbeno.base

interface RouteFactory : Factory<Route>{

}
