/*
 * Extension helpers for TabLayout: fetch the selected tab, or return the first tab whose tag
 * equals a given value, else null.
 */
package com.norbeno.widget.directionTabLayout

import com.google.android.material.tabs.TabLayout

fun TabLayout.currentTab():TabLayout.Tab?{
    return this.getTabAt(this.selectedTabPosition)
}

fun TabLayout.getTabByTag(tag:Any):TabLayout.Tab?{
    for(i in 0 until tabCount){
        val t = getTabAt(i)
        if(t?.tag==tag){
            return t
        }
    }
    return null
}
