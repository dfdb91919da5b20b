/*
 * Adapter for a screen built from numbered sections, where each item's type is both its view type
 * and the key that selects its holder. loadSections turns a JSON array of type numbers into
 * placeholder items, dropping some types by ad state, preferences and the configured order length;
 * the set methods later swap the placeholders of one type for items carrying data and notify those
 * rows. Each holder receives the callback when created, so setCallback should run before the first
 * layout, and the set methods only take effect after loadSections has filled the list.
 */
package app.ui.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.utils.Utils;
import app.prefs.AppPreferences;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.section.AnalysisSectionHolder;
import app.ui.holders.section.BannerSectionHolder;
import app.ui.holders.section.DetailsInputHolder;
import app.ui.holders.section.DobSectionHolder;
import app.ui.holders.section.ExploreSectionHolder;
import app.ui.holders.section.ExtraSectionHolder;
import app.ui.holders.section.FacebookSectionHolder;
import app.ui.holders.section.GenderSectionHolder;
import app.ui.holders.section.HeaderSectionHolder;
import app.ui.holders.section.InterestSectionHolder;
import app.ui.holders.section.NewsSectionHolder;
import app.ui.holders.section.PremiumSectionHolder;
import app.ui.holders.section.SocialAppsSectionHolder;
import app.ui.holders.section.StrangerSectionHolder;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.section.BannerSectionItem;
import com.zalnobex.hakomuna.pojo.section.ExternalApps;
import com.zalnobex.hakomuna.pojo.section.HeaderItem;
import com.zalnobex.hakomuna.pojo.section.HeaderSectionItem;
import com.zalnobex.hakomuna.pojo.section.SectionItem;
import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.BannerAdModel;

import org.json.JSONArray;

public class SectionAdapter extends RecyclerView.Adapter {

    protected List<SectionItemImpl> items = new ArrayList<>();
    protected ActionCallback callback;
    AppPreferences prefs;

    @Inject
    public SectionAdapter(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public void setCallback(ActionCallback callback) {

        this.callback  = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // the view type is the section type of the item
        switch (viewType) {
            case 0:
                return HeaderSectionHolder.create(viewGroup, callback);
            case 1:
                return StrangerSectionHolder.create(viewGroup, callback);
            case 2:
                return FacebookSectionHolder.create(viewGroup, callback);
            case 3:
                // Only the explore holder gets preferences data: the promoted apps, read each time
                // such a holder is created.
                return ExploreSectionHolder.create(viewGroup, callback, prefs.getPromotedApps());
            case 4:
                return PremiumSectionHolder.create(viewGroup, callback);
            case 5:
                return AnalysisSectionHolder.create(viewGroup, callback, true);
            case 6:
                return NewsSectionHolder.create(viewGroup, callback);
            case 7:
                return SocialAppsSectionHolder.create(viewGroup, callback);
            case 8:
                return DetailsInputHolder.create(viewGroup, callback);
            case 9:
                return GenderSectionHolder.create(viewGroup, callback);
            case 10:
                return InterestSectionHolder.create(viewGroup, callback);
            case 11:
                return ExtraSectionHolder.create(viewGroup, callback);
            // Types 13 and 14 share one holder kind and differ only in which setter fills their
            // banners.
            case 13:
            case 14:
                return BannerSectionHolder.create(viewGroup, callback);
            case 15:
                return DobSectionHolder.create(viewGroup, callback);


        }

        // Unlisted types, such as 12 or anything above 15, fall back to a PremiumSectionHolder.
        return PremiumSectionHolder.create(viewGroup, callback);
    }


    /**
     * Replaces each type-0 item with a HeaderSectionItem holding the headers and notifies that
     * row; before any sections are loaded the headers are simply dropped.
     */
    public void setHeaderItems(List<HeaderItem> headerItems) {

        if (Utilities.isListEmpty(this.items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 0) {

                this.items.set(i, new HeaderSectionItem(items.get(i).getType(), headerItems));
                notifyItemChanged(i);

            }
        }
    }
    public ActionCallback getCallback() {
        return callback;
    }
    public void removeSectionsOfType(int type) {

        if(Utilities.isListEmpty(items))
            return;

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == type) {
                // Notifies before removing and steps i back so the element shifted into slot i is
                // checked too; removing type 4 from [4, 4, 6] notifies position 0 twice and leaves
                // [6].
                notifyItemRemoved(i);
                items.remove(i);
                i--;
            }
        }
    }
    @Override
    public int getItemCount() {

        return Utilities.isListEmpty(items) ? 0 : items.size();
    }

    /**
     * Builds the section types from the array in order, in place of any built before. It does not
     * notify.
     */
    public void loadSections(JSONArray array) {
        items.clear();

        if (Utilities.isJsonArrayEmpty(array)) {
            return;
        }

        // Types above length - 1 are dropped by the last check, but types 0, 5, 7, 13 and 14 are
        // added before it and so bypass it.
        int length = Utilities.getOrderLength();

        // optInt gives 0 for an entry that is not a number, so such an entry becomes a header
        // section.
        for (int i = 0; i < array.length(); i++) {

            // Types 5 and 7 start as ExternalApps with null apps, later filled by
            // setExternalAppItems and setAppLaunchItems respectively.
            if (array.optInt(i) == 5) {
                items.add(new ExternalApps(array.optInt(i), null));
                continue;
            }
            if (array.optInt(i) == 7) {
                items.add(new ExternalApps(array.optInt(i), null));
                continue;
            }
            if (array.optInt(i) == 0) {
                items.add(new HeaderSectionItem(array.optInt(i), null));
                continue;
            }

            // Types 13 and 14 start with null banners, filled by setBannerSectionAds and
            // setBannerAds respectively.
            if(array.optInt(i)==13||array.optInt(i)==14) {
                items.add(new BannerSectionItem(array.optInt(i), null));
                continue;
            }

            if(array.optInt(i) == 4 && !Utils.canShowAds())
                continue;

            // Type 10 is kept only with a complete profile and no saved interests.
            if (array.optInt(i) == 10) {
                if(!prefs.isProfileComplete() || !Utilities.isBlankOrNull(prefs.getUserInterests()))
                    continue;
            }

            // Type 8 is kept only when both name fields are non-blank and one matches a guest
            // pattern: getUsername as g or guest followed by exactly ten digits, or getUserName as
            // G or Guest followed by ten digits.
            if(array.optInt(i) == 8){

                if(Utilities.isBlankOrNull(prefs.getUserName()) || Utilities.isBlankOrNull(prefs.getUsername()))
                    continue;
                else if((prefs.getUsername().matches("^(g)[0-9]{10}$")||
                        prefs.getUsername().matches("^(guest)[0-9]{10}$"))||
                        prefs.getUserName().matches("^(G)[0-9]{10}$")
                        || prefs.getUserName().matches("^(Guest)[0-9]{10}$"))
                    ;// allow adding details section to guests
                else
                    continue;
            }
            // Type 9 is kept only with a complete profile and a gender value below 1.
            if (array.optInt(i) == 9) {
                if(!prefs.isProfileComplete() || !(prefs.getGender()<1))
                    continue;
            }

            // Type 15 is kept only with a complete profile and a birthday of 0.
            if (array.optInt(i) == 15) {
                if(!prefs.isProfileComplete() || !(prefs.getBirthday()==0))
                    continue;
            }
            if (array.optInt(i) > length - 1)
                continue;

            // Types that pass every filter become plain SectionItems with a null value; with an
            // order length of 12, [0, 4, 20] keeps the header, keeps 4 only if ads can show, and
            // drops 20.
            items.add(new SectionItem(array.optInt(i),null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ((BaseViewHolder)viewHolder).set(items.get(position));
    }


    @Override
    public int getItemViewType(int position) {
        SectionItemImpl item = items.get(position);
        // A null item reports type 4, which onCreateViewHolder builds as a PremiumSectionHolder.
        if(item==null)
            return 4;
        return item.getType();
    }

    /**
     * Same replace-and-notify pattern as setHeaderItems, for type-7 sections.
     */
    public void setAppLaunchItems(List<AppLaunchCountModel> appLaunchItems) {

        if (Utilities.isListEmpty(this.items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 7) {

                items.set(i, new ExternalApps(items.get(i).getType(), appLaunchItems));
                notifyItemChanged(i);

            }
        }
    }
    /**
     * Fills type-14 banner sections with the given ads.
     */
    public void setBannerAds(ArrayList<BannerAdModel> banners) {

        if (Utilities.isListEmpty(this.items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 14) {
                items.set(i, new BannerSectionItem(items.get(i).getType(), banners));
                notifyItemChanged(i);

            }
        }
    }

    /**
     * Fills type-5 sections with the given apps.
     */
    public void setExternalAppItems(List<AppLaunchCountModel> appLaunchItems) {

        if (Utilities.isListEmpty(this.items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 5) {

                items.set(i, new ExternalApps(items.get(i).getType(), appLaunchItems));
                notifyItemChanged(i);

            }
        }
    }

    /**
     * Gives each type-1 section a SectionItem carrying the value.
     */
    public void setSectionValue(Integer value) {

        if (Utilities.isListEmpty(this.items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 1) {

                items.set(i, new SectionItem(items.get(i).getType(), value));
                notifyItemChanged(i);

            }
        }
    }
    /**
     * Fills type-13 banner sections with the given ads.
     */
    public void setBannerSectionAds(ArrayList<BannerAdModel> value) {

        if (Utilities.isListEmpty(this.items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 13) {

                items.set(i, new BannerSectionItem(items.get(i).getType(), value));
                notifyItemChanged(i);

            }
        }
    }

}
