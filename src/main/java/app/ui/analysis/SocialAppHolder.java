/*
 * Shows a social app card made of a name and a remote icon, and opens the app's landing page when
 * clicked. set() stores the item, and the click handler later reads its landing URL, which means
 * the bound item must be an AppBrowserModel for the click to work. The icon is loaded
 * asynchronously by Picasso with a default vector placeholder.
 */
package app.ui.analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.resource.ids.BaseApplication;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.core.utility.Utilities;
import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.model.AppBrowserModel;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

import smartmessenger.messenger.lite.social.messenger.R;

public class SocialAppHolder extends BaseViewHolder<AppLaunchCountModel> {

    private AppLaunchCountModel model;
    private TextView nameView;
    private ImageView iconView;

    public SocialAppHolder(View itemView, ActionCallback callback) {
        super(itemView);
        nameView = itemView.findViewById(R.id.txt_app_name);
        iconView = itemView.findViewById(R.id.ic_app_icon);
        bindClick(R.id.card, v -> {
            // Nothing is sent until a model is bound and it carries a landing URL; the URL string
            // itself is the action payload.
            if (model != null && ((AppBrowserModel) model).landingUrl != null) {
                callback.onAction(new Action("SOCIAL_APP_OPEN", ((AppBrowserModel) model).landingUrl));
            }
        });
    }

    public static SocialAppHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_social_app, parent, false);
        return new SocialAppHolder(view, callback);
    }

    @Override
    public void set(AppLaunchCountModel item) {
        this.model = item;
        nameView.setText(String.format("%s", item.getAppName()));
        // A blank or null icon URL skips loading completely, so no request is made.
        if (!Utilities.isBlankOrNull(item.iconUrl)) {
            // When the application context is unavailable, the method returns before Picasso is
            // used.
            if (BaseApplication.getInstance().getApplicationContext() == null) {
                return;
            }
            Picasso.get().load(item.iconUrl).placeholder(R.drawable.vector_default_icon).into(iconView);
        }

    }
}
