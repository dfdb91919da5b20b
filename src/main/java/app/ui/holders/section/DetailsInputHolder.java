/*
 * Collects a name and a username from two text fields and submits them as one USER_DETAILS_SUBMIT
 * action. All the logic runs in the submit click. set() binds nothing, so the fields keep whatever
 * the user typed.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

public class DetailsInputHolder extends BaseViewHolder<SectionItemImpl> {

    public DetailsInputHolder(View itemView, ActionCallback actionCallback) {
        super(itemView);

        EditText nameInput = itemView.findViewById(R.id.name);

        EditText usernameInput = itemView.findViewById(R.id.username);

        // The fields are checked in order, and the first one that fails gets its error shown and
        // stops the submit. A non-blank return from Utilities.validateInput counts as an error, so
        // the username is not checked while the name is invalid.
        bindClick(R.id.submit, v -> {
            String nameError = Utilities.validateInput(nameInput);
            if (!Utilities.isBlankOrNull(nameError)){
                nameInput.setError(nameError);
                return;
            }
            String usernameError = Utilities.validateInput(usernameInput);
            if (!Utilities.isBlankOrNull(usernameError)){
                usernameInput.setError(usernameError);
                return;
            }

            // Both values travel as one string joined by a colon: name "Ann" and username "ann_1"
            // give "Ann:ann_1".
            actionCallback.onAction(new Action("USER_DETAILS_SUBMIT", nameInput.getText().toString() + ":" + usernameInput.getText().toString()));
        });
    }

    public static DetailsInputHolder create(ViewGroup parent, ActionCallback actionCallback){

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_details_input, parent, false);

        return new DetailsInputHolder(itemView, actionCallback);
    }

    @Override
    public void set(SectionItemImpl data) {

    }
}
