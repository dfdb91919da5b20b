package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.utils.Utils;
import app.mvp.base.BaseFragment;
import app.res.LayoutResources;
import app.ui.holder.BaseViewHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalnobex.hakomuna.pojo.BaseAdRow;

/**
 * Native ad row of the paged lists. The row is a container that receives the ad view once an ad
 * has loaded, and only while ads may be shown.
 */
public class NativeAdViewHolder extends BaseViewHolder<BaseAdRow> {

    public NativeAdViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void set(BaseAdRow data) {
        loadNativeAd((ViewGroup) itemView);
    }

    /**
     * As app.mvp.base.BaseFragment.loadNativeAd: the container is filled only after the ad is
     * populated; a failed load leaves it as it was.
     */
    public static void loadNativeAd(final ViewGroup container) {
        if (!Utils.canShowAds()) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(container.getContext(), Utils.getNativeAdId());
        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(container.getContext())
                    .inflate(LayoutResources.content_big_ad, null);
            BaseFragment.populateNativeAdView(unifiedNativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        adLoader.loadAd(Utils.buildAdRequest());
    }
}
