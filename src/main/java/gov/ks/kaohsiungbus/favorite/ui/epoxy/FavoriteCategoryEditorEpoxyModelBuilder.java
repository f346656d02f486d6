/*
 * Declares the chainable setters that configure a list-item model around one FavoriteCategory, an
 * editable flag, and two callbacks, edit and delete, that each receive a FavoriteCategory. Every
 * method returns the builder itself, so calls can be strung together.
 * FavoriteCategoryEditorEpoxyModel_ implements it and records each change. Besides the item data,
 * it exposes the list id, layout, span size and the bind, unbind and visibility listener hooks,
 * typed to that model and its Holder.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract interface FavoriteCategoryEditorEpoxyModelBuilder {
	/**
	 * The id overloads let the item's identity come from a long, a text key, several numbers or
	 * keys, or a key combined with a number. The list uses that identity to tell which item is
	 * which between updates.
	 */
	public abstract FavoriteCategoryEditorEpoxyModelBuilder id(long id);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder id(CharSequence key);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder id(CharSequence key, long id);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder id(long id, long id2);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder id(Number... ids);

	/**
	 * Replaces the default layout resource for this item only.
	 */
	public abstract FavoriteCategoryEditorEpoxyModelBuilder layout(int layoutRes);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder onBind(
			OnModelBoundListener<FavoriteCategoryEditorEpoxyModel_, FavoriteCategoryEditorEpoxyModel.Holder> listener);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder onUnbind(
			OnModelUnboundListener<FavoriteCategoryEditorEpoxyModel_, FavoriteCategoryEditorEpoxyModel.Holder> listener);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<FavoriteCategoryEditorEpoxyModel_, FavoriteCategoryEditorEpoxyModel.Holder> listener);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<FavoriteCategoryEditorEpoxyModel_, FavoriteCategoryEditorEpoxyModel.Holder> listener);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	/**
	 * The callback takes the category and returns Unit, so a Kotlin lambda over FavoriteCategory
	 * can be passed as is.
	 */
	public abstract FavoriteCategoryEditorEpoxyModelBuilder edit(
			Function1<? super FavoriteCategory, Unit> edit);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder delete(
			Function1<? super FavoriteCategory, Unit> delete);

	/**
	 * The category is the only item value compared by content when models are compared for
	 * equality.
	 */
	public abstract FavoriteCategoryEditorEpoxyModelBuilder category(FavoriteCategory category);

	public abstract FavoriteCategoryEditorEpoxyModelBuilder editable(boolean editable);
}
