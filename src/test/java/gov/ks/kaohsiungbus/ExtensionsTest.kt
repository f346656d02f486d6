/*
 * Checks that debounce drops calls superseded within its 100 ms window and that a later, separate
 * call still runs.
 */
package gov.ks.kaohsiungbus

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsTest {

    @Test
    fun debounceRunsOnlyTheLastCallOfABurst() = runBlocking {
        val calls = mutableListOf<String>()
        val onType = debounce<String>(100L, this) { calls += it }

        onType("k")
        onType("kh")
        onType("khh")
        // 300 ms outlasts the window, so the last pending call has fired.
        delay(300L)
        assertEquals(listOf("khh"), calls)

        onType("x")
        delay(300L)
        assertEquals(listOf("khh", "x"), calls)
    }
}
