/*
 * Shows a consent prompt with a link that opens the privacy policy URL in a custom tab, and two
 * buttons that record the user's answer. Either button writes the boolean under
 * "is_consent_given", passes the same value to the application-wide holder's applyConsent, and
 * only then tries to dismiss. onStart then makes the dialog window's background transparent.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.browser.BrowserLauncher;
import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;

import app.resource.ids.LayoutIds;
import app.resource.ids.StringIds;
import app.resource.ids.ViewIds;

/**
 * Dialog that asks the user for consent and stores the answer.
 */
public class ConsentDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and kept for the fragment's lifetime; only onCreateView uses it.
     */
    private View rootView;

    public static ConsentDialogFragment newInstance() {
        return new ConsentDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutIds.layout_consent_dialog, container, false);

        rootView.findViewById(ViewIds.txt_consent_learn_how).setOnClickListener(v -> {
            // The click can arrive after the fragment is detached, when there is no activity to
            // launch the tab from, so it is ignored.
            if (getActivity() == null) return;

            BrowserLauncher.openInCustomTab(
                    getActivity(),
                    getString(StringIds.privacy_policy_url)
            );
        });

        rootView.findViewById(ViewIds.txt_consent_btn_pos).setOnClickListener(view -> {
            // The answer is saved first and then applied at runtime with the same value, so the
            // saved and applied states agree.
            PrefUtils.putBooleanPref(getContext(), "is_consent_given", true);
            ApplicationContextHolder.getInstance().applyConsent(getContext(), true);

            // When the fragment is not both resumed and visible, the answer is still stored and
            // applied, but the dialog is not dismissed.
            if (isResumed() && isVisible())
                dismiss();
        });

        rootView.findViewById(ViewIds.txt_consent_btn_neg).setOnClickListener(view -> {
            PrefUtils.putBooleanPref(getContext(), "is_consent_given", false);
            ApplicationContextHolder.getInstance().applyConsent(getContext(), false);

            if (isResumed() && isVisible())
                dismiss();
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is used without a null check, so this relies on the fragment being shown as
        // a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }
}
