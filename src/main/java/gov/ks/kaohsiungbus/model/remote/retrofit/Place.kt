package gov.ks.kaohsiungbus.model.remote.retrofit

/**
 * Adapts a name and a coordinate pair to the com.norbeno.base.Place interface.
 */
data class Place(
    override val lat: Double,
    override val lng: Double,
    override val name: String
) : com.norbeno.base.Place
