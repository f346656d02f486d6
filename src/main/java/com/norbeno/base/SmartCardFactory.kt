/*
 * Factory fixed to SmartCard, so create returns a SmartCard or null.
 */
package com.norbeno.base

interface SmartCardFactory : Factory<SmartCard>
