/*
 * Row model for a favorite-category selector: it holds one FavoriteCategory, inflates
 * item_favorite_category_selector and gives Epoxy the equality it diffs rows by. The category
 * setter calls onMutation first, so a change after the model joins a controller is refused, and
 * the pre- and post-bind hooks check that the state still matches what was added.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import gov.ks.kaohsiungbus.favorite.R;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory;

public class FavoriteCategorySelectorEpoxyModel_ extends FavoriteCategorySelectorEpoxyModel implements GeneratedModel<FavoriteCategorySelectorEpoxyModel.Holder>, FavoriteCategorySelectorEpoxyModelBuilder {
	public FavoriteCategorySelectorEpoxyModel_() {
		super();
	}

	@Override
	public void addTo(EpoxyController controller) {
		// Adds the model first, then records its state so both bind hooks can detect later
		// changes.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final FavoriteCategorySelectorEpoxyModel.Holder object,
			final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
				position);
	}

	@Override
	public void handlePostBind(final Holder object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	public FavoriteCategorySelectorEpoxyModel_ category(FavoriteCategory category) {
		onMutation();
		this.category = category;
		return this;
	}

	public FavoriteCategory category() {
		return category;
	}

	@Override
	public FavoriteCategorySelectorEpoxyModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	protected Holder createNewHolder(ViewParent parent) {
		return new Holder();
	}

	@SuppressWarnings("EqualsReplaceableByObjectsCall")
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FavoriteCategorySelectorEpoxyModel_)) return false;
		if (!super.equals(o)) return false;
		FavoriteCategorySelectorEpoxyModel_ that = (FavoriteCategorySelectorEpoxyModel_) o;
		// Two rows with equal ids but different categories compare unequal, so Epoxy rebinds the
		// row; a null category equals only a null one.
		if (category != null ? !category.equals(that.category) : that.category != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Example: a super hash of 7 and a null category give 31 * 7 + 0 = 217.
		result = 31 * result + (category != null ? category.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "FavoriteCategorySelectorEpoxyModel_{" +
			"category=" + category +
			", select=" + getSelect() +
			"}" + super.toString();
	}

	@Override
	protected int getDefaultLayout() {
		return R.layout.item_favorite_category_selector;
	}
}
