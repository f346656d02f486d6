/*
 * A Place marker at a coordinate, with a title, a description and one of five anchor positions.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Place

data class MapAnnotation(
        val title: String,
        val description: String,
        override val lat: Double,
        override val lng: Double,
        val anchor: Anchor
) : Place {

    sealed class Anchor {
        object TOP : Anchor()
        object RIGHT : Anchor()
        object LEFT : Anchor()
        object BOTTOM : Anchor()
        object CENTER : Anchor()
    }

    /**
     * trimIndent strips the shared indent and the blank first and last lines, so title and
     * description come out on two lines.
     */
    override val name: String get() = """
        $title
        $description
    """.trimIndent()
}
