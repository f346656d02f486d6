/*
 * A Message that is visible only if it was created within the given date range.
 */
package gov.ks.kaohsiungbus.model.domain

import java.util.Date

import kotlin.ranges.ClosedRange

/**
 * 有效期限的Message
 */
open class ExpirationMessage constructor(
    _title: String,
    _content: String,
    onTimeRange: ClosedRange<Date>,

    ) : Message(
    _title = _title,
    _content = _content
) {
    private val currentDate = Date()

    /**
     * Evaluated once at construction and never refreshed, so visibility does not change later.
     */
    val isVisible = onTimeRange.contains(currentDate)
}
