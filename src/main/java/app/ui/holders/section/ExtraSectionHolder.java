/*
 * Builds the home feed's native-ad section row. create inflates the native_ad layout into a
 * holder, and set passes the row's root view to NativeAdViewHolder.loadNativeAd, which swaps an ad
 * in once one loads; the section data is not read.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.NativeAdViewHolder;

import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Native ad section of the home feed (SectionType.ITEM_NATIVE_AD), filled like the list ad rows.
 */
public class ExtraSectionHolder extends BaseViewHolder<SectionItemImpl> {

    public ExtraSectionHolder(View itemView) {
        super(itemView);
    }

    public static ExtraSectionHolder create(ViewGroup parent, ActionCallback actionCallback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false);
        return new ExtraSectionHolder(itemView);
    }

    @Override
    public void set(SectionItemImpl data) {
        // The cast needs native_ad's root to be a ViewGroup. Each bind starts a fresh ad load.
        NativeAdViewHolder.loadNativeAd((ViewGroup) itemView);
    }
}
