/*
 * Checks EstimateViewModel's countdown with a subclass that counts each onTimerFinish and restarts
 * the timer. The test moves the main looper's clock in whole seconds to see tick climb from 0 to
 * REFRESH_SECONDS, fire once, drop back to 0, and fire again a full period later.
 */
package gov.ks.kaohsiungbus.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EstimateViewModelTest {

    /** Refreshes like the app's view models do: each finish requests again and restarts the timer. */
    private class Refreshing : EstimateViewModel() {
        var refreshes = 0
        override fun onTimerFinish() {
            refreshes++
            restartTimer()
        }
    }

    @Test
    fun tickCountsSecondsUntilTheRefreshThenStartsAgain() {
        val viewModel = Refreshing()
        val ticks = mutableListOf<Long>()
        // observeForever needs no lifecycle owner, so every value tick posts is recorded.
        viewModel.tick.observeForever { ticks += it }

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(5L, viewModel.tick.value)
        assertEquals(0, viewModel.refreshes)

        // The remaining REFRESH_SECONDS - 5 seconds reach the end of the first countdown.
        ShadowLooper.idleMainLooper(EstimateViewModel.REFRESH_SECONDS - 5L, TimeUnit.SECONDS)
        assertEquals(1, viewModel.refreshes)
        assertEquals(0L, viewModel.tick.value)
        // distinct() collapses repeated values, so the history must be exactly 0, 1, …
        // REFRESH_SECONDS in that order.
        assertEquals((0L..EstimateViewModel.REFRESH_SECONDS).toList(), ticks.distinct())

        ShadowLooper.idleMainLooper(EstimateViewModel.REFRESH_SECONDS.toLong(), TimeUnit.SECONDS)
        assertEquals(2, viewModel.refreshes)
    }
}
