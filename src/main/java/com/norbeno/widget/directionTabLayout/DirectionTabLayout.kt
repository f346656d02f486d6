/*
 * A Material TabLayout that shows at most two tabs, GO then BACK, each titled from the route's
 * destination string and tagged with its Direction. init reads an optional custom tab view
 * resource from XML attributes and registers the layout as its own selection listener, so
 * selecting a tab calls onTabClick with the tab and the Direction read back from its tag. Each
 * setRoute call clears existing tabs first; the Route overload leaves out a direction whose
 * destination is empty, while the RouteDetail overload leaves out a direction with no stations.
 */
package com.norbeno.widget.directionTabLayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.RouteDetail
import com.norbeno.widget.R

class DirectionTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    var onTabClick: ((tab: TabLayout.Tab, dir: Direction) -> Unit)? = null
    /**
     * Layout resource id for a custom tab view; stays null when the attribute is absent or 0.
     */
    var tabView:Int? = null

    constructor(context: Context) : super(context) {
        this.init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.also {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.DirectionTabLayout, 0, 0)
            //read and apply the custom attributes
            val id = a.getResourceId(R.styleable.DirectionTabLayout_tabView, 0)
            if (id != 0) {
                tabView = id
            }
            a.recycle()
        }

        this.addOnTabSelectedListener(this)

    }
    
    fun setRoute(route: Route) {

        this.removeAllTabs()

        //go
        try {
            val tab = newDirectionTab(route, Direction.GO)
            tabView?.run{
                tab.setCustomView(this)
            }
            addTab(tab)
        } catch (ex: Exception) {
        }

        //back
        try {
            val tab = newDirectionTab(route, Direction.BACK)
            tabView?.run{
                tab.setCustomView(this)
            }
            addTab(tab)
        } catch (ex: Exception) {
        }
    }
    
    fun setRoute(route: RouteDetail<*>){

        this.removeAllTabs()

        //go
        if (route.getStations(Direction.GO).isNotEmpty()) {
            val tab = newDirectionTab(route, Direction.GO)
            tabView?.run{
                tab.setCustomView(this)
            }
            addTab(tab)
        }

        //back
        if (route.getStations(Direction.BACK).isNotEmpty()) {
            val tab = newDirectionTab(route, Direction.BACK)
            tabView?.run{
                tab.setCustomView(this)
            }
            addTab(tab)
        }

    }
    
    private fun newDirectionTab(route: Route, dir: Direction): Tab {
        val destination = route.getDestination(dir)
        // The thrown exception is what the Route overload of setRoute catches to leave this
        // direction out.
        if (destination.isEmpty()) {
            throw Exception(route.name + " has no direction: " + dir.name)
        }

        val tab = newTab()
        // onTabSelected casts this tag back to Direction, so every tab added here must carry one.
        tab.tag = dir
        val title = resources.getString(R.string.to_value, destination)
        tab.text = title
        return tab
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.run{
            onTabClick?.invoke(this, this.tag as Direction)
        }
    }

    override fun onTabUnselected(tab: Tab?) {

    }

    override fun onTabReselected(tab: Tab?) {

    }

}
