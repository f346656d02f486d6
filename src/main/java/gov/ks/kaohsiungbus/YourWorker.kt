/*
 * Runs as a WorkManager job that sends a broadcast with ACTION_REFRESH to FavoriteWidgetProvider,
 * then always reports success.
 */
package gov.ks.kaohsiungbus

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters

class YourWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val intent = Intent(context, FavoriteWidgetProvider::class.java).apply {
            action = ACTION_REFRESH
        }
        context.sendBroadcast(intent)

        // Success is returned as soon as the broadcast is sent, without waiting for the receiver.
        return Result.success()
    }
}
