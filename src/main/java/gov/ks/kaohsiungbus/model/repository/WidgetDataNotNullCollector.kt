/*
 * Forwards the data of each response downstream and skips responses whose data is null.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.FlowCollector

class WidgetDataNotNullCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        (value as Response<*>).data?.let { collector.emit(it) }
    }
}
