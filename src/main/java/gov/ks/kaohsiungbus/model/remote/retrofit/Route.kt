/*
 * Route parsed by Gson that answers com.norbeno.base.Route queries through a route attached later,
 * falling back to its own parsed name and to empty strings until one is set.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import com.norbeno.base.Direction
import com.norbeno.base.Node

data class Route(
    @SerializedName("name") private val _name: String,
    @SerializedName("id") private val _id: String,
    private val afterStops: Int,
    val goback: Int
) : com.norbeno.base.Route, Node<Int> {
    /**
     * Builds a route without Gson, with goback set to 0.
     */
    constructor(name: String, id: String, afterStops: Int) : this(name, id, afterStops, 0)

    var route: com.norbeno.base.Route? = null

    /**
     * A non-numeric id such as "R1" yields 0.
     */
    override val id: Int get() = _id.toIntOrNull() ?: 0
    override val name: String get() = route?.name ?: _name
    override fun getDeparture(direction: Direction): String =
        route?.getDeparture(direction) ?: ""

    override fun getDestination(direction: Direction): String =
        route?.getDestination(direction) ?: ""

    override val description: String get() = route?.description ?: ""
    val spots: Int get() = afterStops
}
