package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads an order together with every Notify whose order_id equals the order's _id.
 */
data class OrderNotify(
    @Embedded val order: Order,
    @Relation(parentColumn = "_id", entityColumn = "order_id")
    val notifies: List<Notify>
)
