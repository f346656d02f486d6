/*
 * Inflates or wraps the item_planning layout and resolves its eleven child views once, keeping
 * them in final fields so callers never repeat the lookups. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and pass that root to bind. bind looks up
 * every required child in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The root view must be a ConstraintLayout, because bind casts it to one.
 */
package gov.ks.kaohsiungbus.planning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.planning.R;

/**
 * A view binding for item_planning.xml.
 */
public final class ItemPlanningBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; the cast in bind is what guarantees it is a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExpand;

    @NonNull
    public final TextView itemPlanningTextViewDescription;

    @NonNull
    public final TextView itemPlanningTextViewDuration;

    @NonNull
    public final TextView itemPlanningTextViewPlanTitle;

    @NonNull
    public final TextView itemPlanningTextViewPrice;

    @NonNull
    public final TextView itemPlanningTextViewTag;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final RecyclerView planningItemDetailList;

    @NonNull
    public final RecyclerView planningItemSummaryList;

    @NonNull
    public final LinearLayout summaryBottomLine;

    @NonNull
    public final LinearLayout summaryTopLine;

    private ItemPlanningBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExpand,
            @NonNull TextView itemPlanningTextViewDescription,
            @NonNull TextView itemPlanningTextViewDuration,
            @NonNull TextView itemPlanningTextViewPlanTitle,
            @NonNull TextView itemPlanningTextViewPrice, @NonNull TextView itemPlanningTextViewTag,
            @NonNull LinearLayout linearLayout1, @NonNull RecyclerView planningItemDetailList,
            @NonNull RecyclerView planningItemSummaryList,
            @NonNull LinearLayout summaryBottomLine, @NonNull LinearLayout summaryTopLine) {
        this.rootView = rootView;
        this.btnExpand = btnExpand;
        this.itemPlanningTextViewDescription = itemPlanningTextViewDescription;
        this.itemPlanningTextViewDuration = itemPlanningTextViewDuration;
        this.itemPlanningTextViewPlanTitle = itemPlanningTextViewPlanTitle;
        this.itemPlanningTextViewPrice = itemPlanningTextViewPrice;
        this.itemPlanningTextViewTag = itemPlanningTextViewTag;
        this.linearLayout1 = linearLayout1;
        this.planningItemDetailList = planningItemDetailList;
        this.planningItemSummaryList = planningItemSummaryList;
        this.summaryBottomLine = summaryBottomLine;
        this.summaryTopLine = summaryTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the returned root is detached and the caller must add
     * it to a hierarchy itself.
     */
    @NonNull
    public static ItemPlanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the inflated item itself comes back;
        // with true, LayoutInflater would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_planning, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers that
        // ask to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanningBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block with id still holding the lookup that failed, and
        // control falls through to the error path below. For example, if summary_bottom_line is
        // absent, id equals R.id.summary_bottom_line when the block is left, and the exception
        // names that entry.
        missingId: {
            id = R.id.btn_expand;
            // findChildViewById returns null when no child carries the id, which is the only way
            // to reach the error path.
            Button btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.item_planning_textView_description;
            TextView itemPlanningTextViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemPlanningTextViewDescription == null) {
                break missingId;
            }

            id = R.id.item_planning_textView_duration;
            TextView itemPlanningTextViewDuration = ViewBindings.findChildViewById(rootView, id);
            if (itemPlanningTextViewDuration == null) {
                break missingId;
            }

            id = R.id.item_planning_textView_planTitle;
            TextView itemPlanningTextViewPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemPlanningTextViewPlanTitle == null) {
                break missingId;
            }

            id = R.id.item_planning_textView_price;
            TextView itemPlanningTextViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPlanningTextViewPrice == null) {
                break missingId;
            }

            id = R.id.item_planning_textView_tag;
            TextView itemPlanningTextViewTag = ViewBindings.findChildViewById(rootView, id);
            if (itemPlanningTextViewTag == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.planning_item_detail_list;
            RecyclerView planningItemDetailList = ViewBindings.findChildViewById(rootView, id);
            if (planningItemDetailList == null) {
                break missingId;
            }

            id = R.id.planning_item_summary_list;
            RecyclerView planningItemSummaryList = ViewBindings.findChildViewById(rootView, id);
            if (planningItemSummaryList == null) {
                break missingId;
            }

            id = R.id.summary_bottom_line;
            LinearLayout summaryBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (summaryBottomLine == null) {
                break missingId;
            }

            id = R.id.summary_top_line;
            LinearLayout summaryTopLine = ViewBindings.findChildViewById(rootView, id);
            if (summaryTopLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemPlanningBinding((ConstraintLayout) rootView, btnExpand,
                    itemPlanningTextViewDescription, itemPlanningTextViewDuration,
                    itemPlanningTextViewPlanTitle, itemPlanningTextViewPrice,
                    itemPlanningTextViewTag, linearLayout1, planningItemDetailList,
                    planningItemSummaryList, summaryBottomLine, summaryTopLine);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name, so the
        // message identifies the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
