/*
 * Concrete list model for one favorite-category row. It keeps the edit and delete callbacks and
 * the editable flag through its parent's setters and the category in an inherited field, and adds
 * four optional lifecycle listeners. Every setter returns the model itself so calls chain, and
 * each property setter calls onMutation before writing. That lets the list detect changes made
 * after the model was added to a controller, which handlePreBind and handlePostBind also check.
 * equals and hashCode compare the category by value but the callbacks and listeners only by
 * whether they are set, which decides when a row counts as changed.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.favorite.R;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FavoriteCategoryEditorEpoxyModel_ extends FavoriteCategoryEditorEpoxyModel implements GeneratedModel<FavoriteCategoryEditorEpoxyModel.Holder>, FavoriteCategoryEditorEpoxyModelBuilder {
	/**
	 * Each of the four listeners stays null until set, is invoked only when non-null, and is
	 * cleared again by reset.
	 */
	private OnModelBoundListener<FavoriteCategoryEditorEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

	private OnModelUnboundListener<FavoriteCategoryEditorEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

	private OnModelVisibilityStateChangedListener<FavoriteCategoryEditorEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

	private OnModelVisibilityChangedListener<FavoriteCategoryEditorEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	public FavoriteCategoryEditorEpoxyModel_() {
		super();
	}

	@Override
	public void addTo(EpoxyController controller) {
		// After the parent adds the model, the controller is given the chance to record its state
		// for the change checks run at bind time.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final FavoriteCategoryEditorEpoxyModel.Holder object,
			final int position) {
		// Runs before binding, so a setter called after the model was added is reported with this
		// message before the row shows its values.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
				position);
	}

	@Override
	public void handlePostBind(final Holder object, final int position) {
		// The bound listener runs before the second check, so a listener that changes the model
		// during bind is reported too.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ onBind(
			OnModelBoundListener<FavoriteCategoryEditorEpoxyModel_, Holder> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(Holder object) {
		// The parent's unbind runs first, so the listener sees the holder after the model's own
		// cleanup.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ onUnbind(
			OnModelUnboundListener<FavoriteCategoryEditorEpoxyModel_, Holder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, final Holder object) {
		// Unlike unbind, the listener here is called before the parent handler.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<FavoriteCategoryEditorEpoxyModel_, Holder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, final Holder object) {
		// Both branches call the parent with the same arguments; when a listener is set it simply
		// runs first.
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
			super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
		}
		else{
			super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
		}
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<FavoriteCategoryEditorEpoxyModel_, Holder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	public FavoriteCategoryEditorEpoxyModel_ edit(Function1<? super FavoriteCategory, Unit> edit) {
		// onMutation comes before the write, so changing a model that is already in a controller
		// is reported instead of silently altering a bound row.
		onMutation();
		super.setEdit(edit);
		return this;
	}

	/**
	 * Read-only accessor; it does not call onMutation and is safe to use for comparisons.
	 */
	public Function1<? super FavoriteCategory, Unit> edit() {
		return super.getEdit();
	}

	public FavoriteCategoryEditorEpoxyModel_ delete(Function1<? super FavoriteCategory, Unit> delete) {
		onMutation();
		super.setDelete(delete);
		return this;
	}

	public Function1<? super FavoriteCategory, Unit> delete() {
		return super.getDelete();
	}

	public FavoriteCategoryEditorEpoxyModel_ category(FavoriteCategory category) {
		onMutation();
		// Unlike the other properties, category is written straight to the field rather than
		// through a parent setter.
		this.category = category;
		return this;
	}

	public FavoriteCategory category() {
		return category;
	}

	public FavoriteCategoryEditorEpoxyModel_ editable(boolean editable) {
		onMutation();
		super.setEditable(editable);
		return this;
	}

	public boolean editable() {
		return super.getEditable();
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ id(long id) {
		// Each id overload forwards to EpoxyModel and only narrows the return type so chaining
		// keeps the concrete model type.
		super.id(id);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ id(long id1, long id2) {
		super.id(id1,id2);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
		super.id(key1,key2);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ id(CharSequence key, long id) {
		super.id(key,id);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ show() {
		// show and hide switch visibility in EpoxyModel; these overrides only narrow the return
		// type.
		super.show();
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected Holder createNewHolder(ViewParent parent) {
		// Each new holder starts empty; the framework attaches it to the inflated views
		// afterwards.
		return new Holder();
	}

	@Override
	public FavoriteCategoryEditorEpoxyModel_ reset() {
		// Returns every property to its default: listeners, callbacks and category to null, and
		// editable to false. EpoxyModel then resets its own state.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setEdit(null);
		super.setDelete(null);
		this.category = null;
		super.setEditable(false);
		super.reset();
		return this;
	}

	@SuppressWarnings("EqualsReplaceableByObjectsCall")
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FavoriteCategoryEditorEpoxyModel_)) return false;
		if (!super.equals(o)) return false;
		FavoriteCategoryEditorEpoxyModel_ that = (FavoriteCategoryEditorEpoxyModel_) o;
		// Listeners and callbacks are compared only by presence. Two models with different
		// non-null edit lambdas are equal, so swapping one lambda for another does not by itself
		// mark the row as changed.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((getEdit() == null) != (that.getEdit() == null)) {
			return false;
		}
		if ((getDelete() == null) != (that.getDelete() == null)) {
			return false;
		}
		// The category is compared with its own equals, so a category with different contents
		// makes the models differ. Two null categories count as equal.
		if (category != null ? !category.equals(that.category) : that.category != null) {
			return false;
		}
		if (getEditable() != that.getEditable()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mirrors equals: each listener or callback adds 1 if set and 0 if not. For example, with
		// only edit set, that step adds 1 before the next multiply by 31, keeping equal models at
		// equal hashes.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getEdit() != null ? 1 : 0);
		result = 31 * result + (getDelete() != null ? 1 : 0);
		// A null category contributes 0, matching equals treating two null categories as equal.
		result = 31 * result + (category != null ? category.hashCode() : 0);
		result = 31 * result + (getEditable() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Shows only the category and editable; callbacks and listeners are left out, then the
		// parent's text is appended.
		return "FavoriteCategoryEditorEpoxyModel_{" +
			"category=" + category +
			", editable=" + getEditable() +
			"}" + super.toString();
	}

	@Override
	protected int getDefaultLayout() {
		// Used when layout was never called; a value passed to layout takes its place.
		return R.layout.item_favorite_category_editor;
	}
}
