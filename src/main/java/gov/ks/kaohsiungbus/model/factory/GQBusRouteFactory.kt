/*
 * Turns a GraphQL route fragment into one of four BusRoute subclasses, chosen by its numeric
 * opType, and fills missing text with empty strings and a missing seq with zero. All four
 * subclasses inherit everything from BaseBusRoute. BaseBusRoute answers departure and destination
 * per Direction and can carry a CMS route annotation attached after construction.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Route

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteFactory @Inject constructor() {

    /**
     * value holds the opType code that create matches against; for example, opType 12 selects
     * LRTRoute.
     */
    @Suppress("SpellCheckingInspection")
    enum class Type(private val value: Int, private val str: String) {
        CITY(0, "City"), INTERCITY(1, "InterCity"), TAXI(9, "Taxi"), LRT(12, "LRT");

        fun getStr() = str
        fun getValue() = value
    }

    /**
     * Each branch builds its subclass from identical arguments, so the subclass type alone records
     * which opType the route had.
     */
    fun create(route: Route): BusRoute {
        return when (route.opType) {
            Type.CITY.getValue() -> {
                CityRoute(
                    id = route.id.toInt(),
                    name = route.name ?: "",
                    departure = route.departure ?: "",
                    destination = route.destination ?: "",
                    description = route.description ?: "",
                    isCycled = route.isCycled,
                    seq = route.seq ?: 0
                )
            }
            Type.INTERCITY.getValue() -> {
                InterCityRoute(
                    id = route.id.toInt(),
                    name = route.name ?: "",
                    departure = route.departure ?: "",
                    destination = route.destination ?: "",
                    description = route.description ?: "",
                    isCycled = route.isCycled,
                    seq = route.seq ?: 0
                )
            }
            Type.TAXI.getValue() -> {
                TaxiRoute(
                    id = route.id.toInt(),
                    name = route.name ?: "",
                    departure = route.departure ?: "",
                    destination = route.destination ?: "",
                    description = route.description ?: "",
                    isCycled = route.isCycled,
                    seq = route.seq ?: 0
                )
            }
            Type.LRT.getValue() -> {
                LRTRoute(
                    id = route.id.toInt(),
                    name = route.name ?: "",
                    departure = route.departure ?: "",
                    destination = route.destination ?: "",
                    description = route.description ?: "",
                    isCycled = route.isCycled,
                    seq = route.seq ?: 0
                )
            }
            else -> {
                // Codes outside 0, 1, 9 and 12, such as 2, end here and throw, so callers must
                // handle the exception.
                throw Exception("invalid route type: ${route.opType}")
            }
        }
    }

    /**
     * departure and destination stay private, so callers read them only through the
     * Direction-aware getters below, which swap them on the return leg.
     */
    open class BaseBusRoute(
        override val id: Int,
        override val name: String,
        private val departure: String,
        private val destination: String,
        override val description: String,
        override val isCycled: Boolean,
        override val seq: Int
    ): BusRoute {

        /**
         * Null until setAnnotation is called; with the private setter, the public setAnnotation,
         * which takes a non-null value, is the only way to change it, so it cannot be reset to
         * null from outside.
         */
        var annotation: RouteAnnotationQuery.RouteAnnotation? = null
            private set

        fun setAnnotation(annotation: RouteAnnotationQuery.RouteAnnotation) {
            this.annotation = annotation
        }

        // 返程時起訖站互換
        override fun getDeparture(direction: Direction): String {
            // Example: for a route from A to B, GO gives A and BACK gives B; any other Direction
            // value throws.
            return when(direction) {
                Direction.BACK -> destination
                Direction.GO -> departure
                else -> throw Exception("has no departure")
            }
        }

        /**
         * Mirrors getDeparture: for the same A-to-B route, GO gives B and BACK gives A, and other
         * values throw.
         */
        override fun getDestination(direction: Direction): String {
            return when(direction) {
                Direction.BACK -> departure
                Direction.GO -> destination
                else -> throw Exception("has no destination")
            }
        }
    }


    /**
     * The four subclasses add no members; they differ only in class, which is how the route type
     * is kept.
     */
    class CityRoute(
        id: Int,
        name: String,
        departure: String,
        destination: String,
        description: String,
        isCycled: Boolean,
        seq: Int
    ): BaseBusRoute(id, name, departure, destination, description, isCycled, seq)

    class InterCityRoute(
        id: Int,
        name: String,
        departure: String,
        destination: String,
        description: String,
        isCycled: Boolean,
        seq: Int
    ): BaseBusRoute(id, name, departure, destination, description, isCycled, seq)

    class TaxiRoute(
        id: Int,
        name: String,
        departure: String,
        destination: String,
        description: String,
        isCycled: Boolean,
        seq: Int
    ): BaseBusRoute(id, name, departure, destination, description, isCycled, seq)

    class LRTRoute(
        id: Int,
        name: String,
        departure: String,
        destination: String,
        description: String,
        isCycled: Boolean,
        seq: Int
    ): BaseBusRoute(id, name, departure, destination, description, isCycled, seq)

}
