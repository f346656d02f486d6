/*
 * Holds the date pattern OrderView uses to print boarding times.
 */
@file:JvmName("OrderViewKt")

package gov.ks.kaohsiungbus.order.view.widget

const val boardingTimeFormat = "yyyy/MM/dd HH:mm"
