/*
 * Shows a shortcuts section with three fixed buttons and, when given a non-empty app list, a card
 * that cycles through those apps. The index field is the state shared by the card's click handler
 * and showCurrentApp. A tap reports the deeplink of the app at index, then advances the index and
 * redraws the card with the next app. set() binds nothing, so the rotation position lives only in
 * this holder.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;
import com.squareup.picasso.Picasso;

import app.ui.holder.BaseViewHolder;

import java.util.List;

import messenger.messenger.messanger.messenger.model.AppBrowserModel;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

import smartmessenger.messenger.lite.social.messenger.R;

public class ExploreSectionHolder extends BaseViewHolder<SectionItemImpl> {

    List<AppLaunchCountModel> apps;

    TextView titleView;
    ImageView iconView;

    int index = 0;

    public ExploreSectionHolder(View itemView, ActionCallback callback, List<AppLaunchCountModel> list) {
        super(itemView);

        apps = list;

        // The three fixed buttons send EXPLORE_CLICK with 0, 1 and 2, whether or not the app list
        // is empty.
        bindClick(R.id.scan, v -> callback.onAction(new Action("EXPLORE_CLICK", 0)));

        bindClick(R.id.mask, v-> callback.onAction(new Action("EXPLORE_CLICK", 1)));

        bindClick(R.id.news, v ->callback.onAction(new Action("EXPLORE_CLICK", 2)));

        // With an empty list, the title and icon views are never looked up and the free-apps card
        // gets no click handler, so showCurrentApp never runs without apps.
        if (Utilities.isListEmpty(list)) return;

        titleView = itemView.findViewById(R.id.title_free_apps);
        iconView = itemView.findViewById(R.id.icon_free_apps);

        showCurrentApp();

        bindClick(R.id.free_apps, v -> {
            // The deeplink comes from the current entry cast to AppBrowserModel. It is sent before
            // the index moves, so the reported app is the one that was on screen when tapped.
            String url = ((AppBrowserModel) apps.get(index)).deeplink;
            callback.onAction(new Action("EXPLORE_CLICK", url));

            advance();
            showCurrentApp();
        });
    }

    // Cycles through the apps, wrapping back to the first one after the last
    private void advance(){
        // With three apps, the index goes 0, 1, 2 and then back to 0.
        if (index + 1 >= apps.size()) index = 0;
        else index++;
    }

    private void showCurrentApp(){
        titleView.setText(apps.get(index).getAppName());
        // The placeholder icon shows until Picasso finishes loading the app's icon URL.
        Picasso.get().load(apps.get(index).iconUrl).placeholder(R.drawable.vector_default_icon).into(iconView);
    }

    public static ExploreSectionHolder create(ViewGroup parent, ActionCallback callback, List<AppLaunchCountModel> list) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_explore, parent, false);

        return new ExploreSectionHolder(itemView, callback, list);
    }

    @Override
    public void set(SectionItemImpl data) {

    }
}
