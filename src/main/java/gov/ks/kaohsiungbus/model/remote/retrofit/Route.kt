package gov.ks.kaohsiungbus.model.remote.retrofit

import com.norbeno.base.Direction
import com.norbeno.base.Node

data class Route(
    private val name: String,
    private val id: String,
    private val afterStops: Int,
    val goback: Int
) : com.norbeno.base.Route, Node<Int> {
    /**
     * Without an explicit goback, it defaults to 0.
     */
    constructor(name: String, id: String, afterStops: Int) : this(name, id, afterStops, 0)

    var route: com.norbeno.base.Route? = null

    /**
     * A non-numeric id such as "12A" yields 0.
     */
    override fun getId(): Int = id.toIntOrNull() ?: 0
    /**
     * Once route is set, the name, endpoints and description come from it. Otherwise the name
     * falls back to the field and the rest to empty text.
     */
    override fun getName(): String = route?.name ?: name
    override fun getDeparture(direction: Direction): String =
        route?.getDeparture(direction) ?: ""

    override fun getDestination(direction: Direction): String =
        route?.getDestination(direction) ?: ""

    override fun getDescription(): String = route?.description ?: ""
    fun getSpots(): Int = afterStops
}
