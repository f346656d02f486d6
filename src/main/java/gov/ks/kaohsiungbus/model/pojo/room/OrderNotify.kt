package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads an order together with every Notify whose _orderId equals the order's _id.
 */
data class OrderNotify(
    @Embedded val order: Order,
    @Relation(parentColumn = "_id", entityColumn = "_orderId")
    val notifies: List<Notify>
)
