/*
 * Base for Dagger-injected fragments that must be hosted by a BaseActivity. Lifecycle callbacks
 * are forwarded to the injected presenter: destroy and pause before super, and activity-created
 * and resume after it. UI helpers route work through runOnMainThread, so toasts and snackbars can
 * be requested from any thread. Ad helpers load an adaptive banner or a native ad and replace a
 * container's contents only once loading succeeds. The random key doubles as the fragment tag and
 * back-stack name in BackStackFragment.
 */
package app.mvp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.common.utils.Utils;
import app.prefs.AppPreferences;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import app.resource.ids.AppStoreHelper;
import app.ui.base.BaseActivity;

import com.zalnobex.core.utility.AnalyticsTracker;
import com.zalnobex.core.utility.Utilities;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import dagger.android.support.DaggerFragment;

/**
 * Base for fragments hosted only by BaseActivity. Forwards lifecycle callbacks to the injected
 * presenter and offers toast, progress, ad and main-thread helpers.
 */
public abstract class BaseFragment<T extends Presenter> extends DaggerFragment
        implements BaseView
{
    /**
     * The progress dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Held in a field so the listener in loadBannerAd can attach it; each call replaces it.
     */
    private AdView adView;

    /**
     * Converts the screen width from pixels to dp for an adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392. Returns null without an activity.
     */
    private AdSize getAdSize()
    {
        if (getBaseActivity() == null)
        {
            return null;
        }

        Display display = getBaseActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getBaseActivity(), adWidth);
    }

    @Override
    public void showError(final String error)
    {
        // The activity is checked when the task runs, not when it is posted, so an error raised
        // after detach is dropped.
        runOnMainThread(() ->
        {
            if (getBaseActivity() != null)
            {
                getBaseActivity().showSnackbar(error);
            }
        });
    }

    /**
     * Does nothing without a context; from is not passed on.
     */
    protected void openStore(String from)
    {
        if (getContext() == null)
        {
            return;
        }

        AppStoreHelper.openStore(getContext());
    }

    /**
     * The context.
     */
    @Inject
    protected Context context;

    @Inject
    public AnalyticsTracker analytics;

    /**
     * The preferences.
     */
    @Inject
    protected AppPreferences preferences;

    /**
     * Presenter.
     */
    @Inject
    protected T presenter;

    /**
     * The interface Stackable.
     */
    public interface Stackable
    {
    }

    /**
     * A random key for this fragment, used as its fragment tag.
     */
    protected String key = Utilities.randomString(9);

    /**
     * The presenter hears of activity creation only after super has run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        presenter.onActivityCreated();
    }

    public void onMessage(String message)
    {

    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Fails fast on any other host, since getBaseActivity casts getActivity() to
        // BaseActivity.
        if (!(context instanceof BaseActivity<?>))
        {
            throw new RuntimeException(
                    "Only an instance of BaseActivityView can parent a an instance of BaseFragmentView");
        }
    }

    /**
     * The presenter's cleanup, which clears its disposables in AbstractPresenter, runs while the
     * view still exists.
     */
    @Override
    public void onDestroyView()
    {
        presenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // super runs first, so the presenter sees the fragment as resumed, as setToolbarVisible in
        // BackStackFragment requires.
        super.onResume();
        presenter.onResume();
    }

    /**
     * Null before attach and after detach. onAttach rejects any other host, so the cast does not
     * fail while attached.
     */
    public BaseActivity<? extends app.ui.base.Presenter> getBaseActivity()
    {
        return (BaseActivity<?>) getActivity();
    }

    public String getKey()
    {
        return key;
    }

    /**
     * Returns early when ads are off or there is no activity. A new AdView is built on each call.
     */
    protected void loadBannerAd(final ViewGroup container)
    {
        if (!Utils.canShowAds())
        {
            return;
        }

        if (getBaseActivity() == null)
        {
            return;
        }

        adView = new AdView(getBaseActivity());
        adView.setAdUnitId(getString(StringIds.banner_new));

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = Utils.buildAdRequest();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // The container only changes once an ad arrives, so its old contents stay visible
                // until then.
                if (container == null)
                {
                    return;
                }

                container.removeAllViews();
                container.addView(adView);
            }
        });
    }

    @Override
    public void showToast(final String error)
    {
        // Uses the injected context rather than the activity, so no activity is needed to show the
        // toast.
        if (context == null)
        {
            return;
        }

        runOnMainThread(() ->
        {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public boolean onBackPressed()
    {
        // The default true tells BackStackPresenterImpl that the press was not consumed, so the
        // child may be popped.
        return true;
    }

    public void setClickListener(View parent, int id, final Consumer<View> listener)
    {
        setClickListener(parent.findViewById(id), listener);
    }

    public void setClickListener(View parent, final Consumer<View> listener)
    {
        // Also covers a view not found by the overload above.
        if (parent == null || listener == null)
        {
            return;
        }

        parent.setOnClickListener(view ->
        {
            // Exceptions from the listener are printed instead of thrown, so a failing handler
            // does not crash the click.
            try
            {
                listener.accept(view);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });
    }

    protected void runOnMainThread(final Action aSyncTask)
    {
        if (aSyncTask == null)
        {
            return;
        }

        // On the main thread the task runs at once. Otherwise it goes through the activity, or
        // through a main-looper Handler when there is no activity. Every route catches and prints
        // exceptions.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            try
            {
                aSyncTask.run();
            }
            catch (final Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Activity activity = getBaseActivity();
            if (activity != null)
            {
                activity.runOnUiThread(() ->
                {
                    try
                    {
                        aSyncTask.run();
                    }
                    catch (final Exception e)
                    {
                        e.printStackTrace();
                    }
                });
            }
            else
            {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() ->
                {
                    try
                    {
                        aSyncTask.run();
                    }
                    catch (final Exception e)
                    {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    @Override
    public void showProgress(boolean show)
    {
        if (isDetached())
        {
            return;
        }

        if (show)
        {
            // Without a context (removed or not yet attached) no dialog can be shown.
            if (progressDialog != null || getContext() == null)
            {
                return;
            }

            // Empty title and message, indeterminate and not cancelable, so only a hide call
            // closes it.
            progressDialog = ProgressDialog.show(getContext(), "", "", true, false);
            if (progressDialog.getWindow() == null)
            {
                // progressDialog is already set here, so a later hide still dismisses the dialog
                // even when it keeps its default look.
                return;
            }

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(LayoutResources.progressdialog);
        }
        else
        {
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                // Clearing the field lets the next show build a fresh dialog.
                progressDialog = null;
            }
        }
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
    {
        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(ViewIds.ad_headline));
        adView.setCallToActionView(adView.findViewById(ViewIds.ad_call_to_action));
        adView.setIconView(adView.findViewById(ViewIds.ad_app_icon));
        adView.setPriceView(adView.findViewById(ViewIds.ad_price));
        adView.setStarRatingView(adView.findViewById(ViewIds.ad_stars));
        adView.setStoreView(adView.findViewById(ViewIds.ad_store));
        adView.setAdvertiserView(adView.findViewById(ViewIds.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // Registering the media view lets the SDK render the ad's main image or video in it.
        MediaView mediaView = adView.findViewById(ViewIds.ad_media);
        adView.setMediaView(mediaView);


        // Each optional asset is hidden when null and shown otherwise; both branches set
        // visibility, so the view matches the current ad.
        if (nativeAd.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            try
            {
                // Picasso loads the icon asynchronously; a failure is printed and the icon keeps
                // its current visibility.
                Picasso.get().load(nativeAd.getIcon().getUri()).into((ImageView) adView.getIconView());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }


        if (nativeAd.getPrice() == null)
        {
            adView.getPriceView().setVisibility(View.GONE);
        }
        else
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null)
        {
            adView.getStoreView().setVisibility(View.GONE);
        }
        else
        {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null)
        {
            adView.getStarRatingView().setVisibility(View.GONE);
        }
        else
        {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null)
        {
            adView.getAdvertiserView().setVisibility(View.GONE);
        }
        else
        {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    protected void loadNativeAd(final FrameLayout container)
    {
        if (!Utils.canShowAds())
        {
            return;
        }

        // Unlike loadBannerAd, no activity is needed; the injected context builds the loader and
        // inflates the layout.
        AdLoader.Builder builder = new AdLoader.Builder(context, Utils.getNativeAdId());
        builder.forUnifiedNativeAd(unifiedNativeAd ->
        {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                .inflate(LayoutResources.content_big_ad, null);
            populateNativeAdView(unifiedNativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
        });


        // Video assets start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener()
        {
            // A failed load does nothing, so the container keeps its current contents.
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
            }
        }).build();

        adLoader.loadAd(Utils.buildAdRequest());
    }
}
