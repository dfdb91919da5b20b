/*
 * A section row offering premium. A tap on the premium button sends a BUY_PREMIUM_CLICK action
 * with no payload, and the price label is filled once, in the constructor.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.utils.PrefUtils;

import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

public class PremiumSectionHolder extends BaseViewHolder<SectionItemImpl> {

    /**
     * The price comes from the "premium_price" string preference, or "5$" when it is unset.
     * Because it is read only here, a changed preference shows only in holders created afterwards.
     */
    public PremiumSectionHolder(View itemView, ActionCallback actionCallback) {
        super(itemView);

        bindClick(R.id.premium, v -> actionCallback.onAction(new Action("BUY_PREMIUM_CLICK")));

        ((TextView)itemView.findViewById(R.id.price)).setText( PrefUtils.getStringPref(itemView.getContext(), "premium_price", "5$"));
    }

    public static PremiumSectionHolder create(ViewGroup parent, ActionCallback actionCallback) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_premium, parent, false);

        return new PremiumSectionHolder(itemView, actionCallback);
    }

    @Override
    public void set(SectionItemImpl data) {

    }
}
