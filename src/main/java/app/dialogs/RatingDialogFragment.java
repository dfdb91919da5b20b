/*
 * Shows a star rating bar with a submit button and sends the user onward based on the chosen
 * score. Every click handled by onClick first sets "app_rate_done", so the prompt counts as
 * answered before the submit branch runs. On submit the dialog is dismissed; a rating above 3 then
 * shows a toast and opens the store page for this package, and 3 or less opens the feedback
 * screen. onCreateDialog makes the window full width and centered, and onCreateView tints the
 * filled stars.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.common.utils.PrefUtils;

import app.resource.ids.AppStoreHelper;
import app.resource.ids.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.StyleIds;
import app.resource.ids.ViewIds;

public class RatingDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read in onClick when submit is pressed.
     */
    private RatingBar ratingBar;

    /**
     * The framework recreates fragments through a public no-argument constructor, so one must
     * exist.
     */
    public RatingDialogFragment() {
        // Required empty public constructor
    }

    public static RatingDialogFragment newInstance() {

        // The bundle is left empty, and nothing in this class reads arguments back.
        Bundle args = new Bundle();

        RatingDialogFragment fragment = new RatingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        PrefUtils.putBooleanPref(getContext(), "app_rate_done", true);

        if (view.getId() == ViewIds.btn_submit_rating) {
            final Context context = getContext();
            // The context is captured before dismiss, so it can still be used for the toast and
            // the store or feedback launch after the dialog closes.
            if (context == null) return;

            dismiss();

            // Float.compare(...) > 0 means strictly greater than 3, so a rating of 3.5 or 4 opens
            // the store and exactly 3 opens feedback.
            if (Float.compare(ratingBar.getRating(), 3F) > 0) {
                Toast.makeText(context, "Scroll down to Rate the app", Toast.LENGTH_LONG).show();
                AppStoreHelper.openStorePage(context, context.getPackageName());
            } else {
                AppStoreHelper.openFeedback(context);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.transparentDialog);
        // The window can be null, so size, background and gravity are only set when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.rating_style);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(LayoutIds.dialog_rating, container, false);
        ratingBar = rootView.findViewById(ViewIds.app_rating);
        //set the color of filled stars
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Index 2 assumes the rating bar's standard three-layer drawable: background, secondary
        // progress, then progress. SRC_ATOP tints that layer while keeping the star shapes.
        stars.getDrawable(2).setColorFilter(getResources().getColor(ColorIds.yellow),
                PorterDuff.Mode.SRC_ATOP);
        ratingBar.setProgressDrawable(stars);

        rootView.findViewById(ViewIds.btn_submit_rating).setOnClickListener(this);
        return rootView;
    }
}
