/*
 * Adapter showing banner ads as images loaded with Picasso from each model's image URL; tapping a
 * banner's container sends a HEADER_ITEM_CLICK action with its landing URL to the callback.
 * setBanners replaces the public banners list without notifying, and both binding and clicks index
 * into it by position, so it must match what the RecyclerView was last told.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.core.utility.Utilities;
import com.squareup.picasso.Picasso;

import java.util.List;

import messenger.messenger.messanger.messenger.model.BannerAdModel;

import smartmessenger.messenger.lite.social.messenger.R;

public class BannerAdAdapter extends BaseRecyclerAdapter<BannerAdAdapter.BannerViewHolder> {
    ActionCallback callback;
    public List<BannerAdModel> banners;
    public BannerAdAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int i) {
        holder.set(banners.get(i));
    }

    public int getItemCount() {
        return Utilities.isListEmpty(banners) ? 0 : banners.size();
    }

    public void setBanners(List<BannerAdModel> bannerAds) {
        this.banners = bannerAds;
    }

    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_banner_ad, viewGroup, false));
    }

    public class BannerViewHolder extends BaseViewHolder<BannerAdModel> {
        ImageView imageView;

        public BannerViewHolder(View rootView) {
            super(rootView);
            imageView = rootView.findViewById(R.id.image);
            // The banner is looked up at click time through getAdapterPosition, so the URL belongs
            // to whatever item occupies that row then.
            bindClick(R.id.container, v -> callback.onAction(new Action("HEADER_ITEM_CLICK", banners.get(getAdapterPosition()).getLandingUrl())));

        }

        @Override
        public void set(BannerAdModel headerItem) {
          // The placeholder drawable is shown until the image arrives.
          Picasso.get().load(headerItem.getImageUrl()).centerCrop().placeholder(R.drawable.button_accent_light).into(imageView);
        }
    }
}
