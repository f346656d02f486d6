/*
 * Passes title, content and a date range to ExpirationMessage and adds the URL that LinkItem
 * requires.
 */
package gov.ks.kaohsiungbus.model.domain

import java.util.Date

import kotlin.ranges.ClosedRange

class Notice(
    _title: String,
    _content: String,
    override val url: String,
    onTimeRange: ClosedRange<Date>
) : ExpirationMessage(_title, _content, onTimeRange),
    LinkItem
