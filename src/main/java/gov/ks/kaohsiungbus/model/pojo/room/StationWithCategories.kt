package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Links station _id to category _key through CategoryStation rows that use the same two column
 * names.
 */
data class StationWithCategories (
    @Embedded val station: FavoriteStation,

    @Relation(
        parentColumn = "_id",
        entityColumn = "_key",
        entity = FavoriteCategory::class,
        associateBy = Junction(value = CategoryStation::class)
    )
    val categories: List<FavoriteCategory>
)
