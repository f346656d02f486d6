package gov.ks.kaohsiungbus.model.remote.retrofit

/**
 * Adapts a name and a coordinate pair to the com.norbeno.base.Place interface.
 */
data class Place(
    private val lat: Double,
    private val lng: Double,
    private val name: String
) : com.norbeno.base.Place {
    override fun getName(): String = name
    override fun getLat(): Double = lat
    override fun getLng(): Double = lng
}
