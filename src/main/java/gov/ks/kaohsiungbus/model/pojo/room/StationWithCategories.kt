package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Links station _id to category _id through FavoriteCrossRef rows (station_id, category_id).
 */
data class StationWithCategories (
    @Embedded val station: FavoriteStation,

    @Relation(
        parentColumn = "_id",
        entityColumn = "_id",
        entity = FavoriteCategory::class,
        associateBy = Junction(value = FavoriteCrossRef::class, parentColumn = "station_id", entityColumn = "category_id")
    )
    val categories: List<FavoriteCategory>
)
