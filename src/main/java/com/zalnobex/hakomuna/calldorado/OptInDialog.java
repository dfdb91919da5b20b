package com.zalnobex.hakomuna.calldorado;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Full-screen opt-in dialog with a transparent window. onAttach captures the host as an
 * OptInListener. A tap on accept calls onOptIn and then dismisses the dialog if it is still
 * resumed and visible.
 */
public class OptInDialog extends DialogFragment {

    /**
     * Stays null when the host context is not an OptInListener, because the failed cast is
     * swallowed in onAttach.
     */
    private OptInListener mListener;
    View accept;
    View close;

    public interface OptInListener {
        void onOptIn();
    }

    public static OptInDialog newInstance() {
        return new OptInDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OptInListener) context;
        } catch (ClassCastException e) {
            //if the host does not implement the interface this exception will fire
            //To prevent the crash the handling is needed
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_opt_in, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // This runs in onStart because the dialog window exists by then. It stretches the
                // window to full screen, and the transparent background lets the layout's own
                // background show.
                dialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                );
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accept = view.findViewById(R.id.accept);
        accept.setOnClickListener(view1 -> {
            // No activity means the fragment is detached, so the dialog is dismissed without
            // telling the listener.
            if (getActivity() == null) {
                dismiss();
                return;
            }
            mListener.onOptIn();
            // The listener may finish the host or hide the dialog. Dismissing after the host's
            // state has been saved would throw IllegalStateException, so in that case the dialog
            // is left alone.
            if (!isResumed() || !isVisible()) return;
            dismiss();
        });
    }
}
