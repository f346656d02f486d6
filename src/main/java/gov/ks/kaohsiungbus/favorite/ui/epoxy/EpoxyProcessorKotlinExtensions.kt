/*
 * Gives the ModelCollector DSL one builder function per favorite-screen model. Each creates a new
 * generated model, runs the caller's initializer on it to set the id and attributes, and then adds
 * it to the collector being built.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import com.airbnb.epoxy.EpoxyBuildScope
import com.airbnb.epoxy.ModelCollector

@EpoxyBuildScope
inline fun ModelCollector.favoriteCategoryEditor(modelInitializer: FavoriteCategoryEditorEpoxyModelBuilder.() -> Unit) {
    add(FavoriteCategoryEditorEpoxyModel_().apply(modelInitializer))
}

@EpoxyBuildScope
inline fun ModelCollector.favoriteCategorySelector(modelInitializer: FavoriteCategorySelectorEpoxyModelBuilder.() -> Unit) {
    add(FavoriteCategorySelectorEpoxyModel_().apply(modelInitializer))
}

@EpoxyBuildScope
inline fun ModelCollector.favoriteEstimate(modelInitializer: FavoriteEstimateEpoxyModelBuilder.() -> Unit) {
    add(FavoriteEstimateEpoxyModel_().apply(modelInitializer))
}
