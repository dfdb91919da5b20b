/*
 * A section row with two buttons that submit the chosen gender as a USER_GENDER_SUBMIT action. The
 * handlers are bound once in the constructor, and set() binds nothing.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

public class GenderSectionHolder extends BaseViewHolder<SectionItemImpl> {

    public GenderSectionHolder(View itemView, ActionCallback actionCallback) {
        super(itemView);

        // The payload is an int: 1 for the male button and 2 for the female button.
        bindClick(R.id.male, v -> actionCallback.onAction(new Action("USER_GENDER_SUBMIT", 1)));

        bindClick(R.id.female, v -> actionCallback.onAction(new Action("USER_GENDER_SUBMIT", 2)));
    }

    public static GenderSectionHolder create(ViewGroup parent, ActionCallback actionCallback){

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_gender, parent, false);

        return new GenderSectionHolder(itemView, actionCallback);
    }

    @Override
    public void set(SectionItemImpl data) {

    }
}
