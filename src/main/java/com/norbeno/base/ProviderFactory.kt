/*
 * Factory fixed to Provider, so create returns a Provider or null.
 */
package com.norbeno.base

interface ProviderFactory : Factory<Provider>
