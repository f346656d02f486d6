/*
 * Parses a canned Bulletins GraphQL response and checks the JSON body the query sends.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BulletinsQueryTest {
    @Test
    fun parsesBulletinsAndComposesTheRequest() {
        val json = """{"data":{"bulletins":[
            {"__typename":"Bulletin","id":"7","link":"https://example.org/a","content":"停駛公告","seq":2},
            null]}}"""
        val response = BulletinsQuery().parse(Buffer().writeUtf8(json))
        val bulletins = response.data!!.bulletins!!
        // The null list element is kept, so two entries come back and only the first one has data.
        assertEquals(2, bulletins.size)
        assertEquals("7", bulletins[0]!!.id)
        assertEquals("停駛公告", bulletins[0]!!.content)
        assertEquals(2, bulletins[0]!!.seq)

        // The body is checked only for the operation name and the bulletins field, not for the
        // whole query text.
        val body = BulletinsQuery().composeRequestBody().utf8()
        assertTrue(body, body.contains("\"operationName\":\"Bulletins\""))
        assertTrue(body, body.contains("bulletins"))
    }
}
