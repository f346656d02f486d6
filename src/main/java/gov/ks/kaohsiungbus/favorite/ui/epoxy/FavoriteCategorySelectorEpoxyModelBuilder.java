/*
 * Fluent setters for the category-selector row model: its id and the FavoriteCategory it shows.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy;

import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory;

public interface FavoriteCategorySelectorEpoxyModelBuilder {
	FavoriteCategorySelectorEpoxyModelBuilder id(long id);

	FavoriteCategorySelectorEpoxyModelBuilder category(FavoriteCategory category);
}
