/*
 * Converts a CMS map annotation fragment into the app's MapAnnotation. Null title and description
 * become empty strings, coordinates pass through, and the CMS anchor enum is translated to the
 * app's own anchor values.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_MAPMARKER_ANCHOR
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQMapAnnotationFactory @Inject constructor() {

    fun create(mapAnnotation: gov.ks.kaohsiungbus.model.pojo.graphql.cms.fragment.MapAnnotation): MapAnnotation {
        return MapAnnotation(
            title = mapAnnotation.title.orEmpty(),
            description = mapAnnotation.description.orEmpty(),
            lat = mapAnnotation.lat,
            lng = mapAnnotation.lng,
            anchor = when (mapAnnotation.anchor) {
                ENUM_MAPMARKER_ANCHOR.TOP -> MapAnnotation.Anchor.TOP
                ENUM_MAPMARKER_ANCHOR.RIGHT -> MapAnnotation.Anchor.RIGHT
                ENUM_MAPMARKER_ANCHOR.BOTTOM -> MapAnnotation.Anchor.BOTTOM
                ENUM_MAPMARKER_ANCHOR.LEFT -> MapAnnotation.Anchor.LEFT
                // Any anchor not matched above, including null or a value this mapping does not
                // list, is placed at CENTER, the same as an explicit CENTER.
                ENUM_MAPMARKER_ANCHOR.CENTER -> MapAnnotation.Anchor.CENTER
                else -> MapAnnotation.Anchor.CENTER
            }
        )
    }

}
