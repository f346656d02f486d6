/*
 * Declares the chained setters that configure one e-ticket row in an Epoxy list. They cover
 * several id overloads that give the row a stable identity, an optional layout and span size, the
 * SmartCard to show, and the click callback that receives that card. They also take bind, unbind
 * and visibility listeners typed to the generated model and its holder. Each method returns the
 * builder, so calls can be strung together.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norbeno.base.SmartCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ETicketEpoxyModelBuilder {
    ETicketEpoxyModelBuilder id(long id);

    ETicketEpoxyModelBuilder id(long id1, long id2);

    ETicketEpoxyModelBuilder id(CharSequence key);

    ETicketEpoxyModelBuilder id(CharSequence key1, long id2);

    ETicketEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    ETicketEpoxyModelBuilder id(Number... ids);

    ETicketEpoxyModelBuilder layout(int layoutRes);

    ETicketEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The callback takes the SmartCard and returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    ETicketEpoxyModelBuilder click(Function1<? super SmartCard, Unit> click);

    ETicketEpoxyModelBuilder eTicket(SmartCard eTicket);

    ETicketEpoxyModelBuilder onBind(OnModelBoundListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener);

    ETicketEpoxyModelBuilder onUnbind(OnModelUnboundListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener);

    ETicketEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener);

    ETicketEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener);
}
