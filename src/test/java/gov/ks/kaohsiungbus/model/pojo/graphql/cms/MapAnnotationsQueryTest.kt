/*
 * Parses map markers whose fields arrive only through the MapAnnotation fragment on each non-null
 * marker, and checks that the locale passed to the query reaches the request variables.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_MAPMARKER_ANCHOR
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MapAnnotationsQueryTest {
    @Test
    fun readsTheSpreadFragmentFromEachMarkerAndSendsTheLocale() {
        // The third marker's anchor "diagonal" is not a known enum value, so it must map to
        // UNKNOWN__ instead of failing the parse.
        val json = """{"data":{"mapMarkers":[
            {"__typename":"MapMarker","title":"捷運美麗島站","description":null,"lat":22.631,"lng":120.302,"anchor":"bottom"},
            null,
            {"__typename":"MapMarker","title":"轉乘區","description":"往左","lat":22.6,"lng":120.3,"anchor":"diagonal"}]}}"""
        val query = MapAnnotationsQuery("chinese")
        val markers = query.parse(Buffer().writeUtf8(json)).data!!.mapMarkers!!

        val first = markers[0]!!.fragments.mapAnnotation
        assertEquals("捷運美麗島站", first.title)
        assertEquals(22.631, first.lat, 0.0)
        assertEquals(ENUM_MAPMARKER_ANCHOR.BOTTOM, first.anchor)
        assertNull(markers[1])
        assertEquals(ENUM_MAPMARKER_ANCHOR.UNKNOWN__, markers[2]!!.fragments.mapAnnotation.anchor)

        val body = query.composeRequestBody().utf8()
        // The body must carry both the spread and the fragment definition, because GraphQL rejects
        // a spread whose fragment is not defined in the document.
        assertTrue(body, body.contains("\"variables\":{\"lang\":\"chinese\"}"))
        assertTrue(body, body.contains("...MapAnnotation"))
        assertTrue(body, body.contains("fragment MapAnnotation on MapMarker"))
    }
}
