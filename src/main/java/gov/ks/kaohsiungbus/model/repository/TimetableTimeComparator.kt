/*
 * Sorts BusRouteTimetableItem values by ascending time, and arguments of any other type fail the
 * cast.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem

class TimetableTimeComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as BusRouteTimetableItem).time, (o2 as BusRouteTimetableItem).time)
    }
}
