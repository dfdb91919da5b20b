/*
 * Hosts the guest sign-in screen, showing a status line and a spinner while the presenter works,
 * and moves to LandingActivity when told. goToLanding records LandingActivity as the application's
 * home class, starts it with a fade, and finishes this screen. The views are looked up in
 * onCreate, so showProgress and showStatus depend on that having run first.
 */
package com.zalnobex.hakomuna.activities.guest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.mvp.FragmentHostActivity;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import app.resource.ids.BaseApplication;

import smartmessenger.messenger.lite.social.messenger.R;
import com.github.ybq.android.spinkit.style.DoubleBounce;

public class GuestLoginActivity extends FragmentHostActivity<GuestPresenter> implements GuestLoginView {

    TextView statusText;
    private ProgressBar progressBar;

    @Override
    public void goToLanding() {
        BaseApplication.getInstance().setHomeClass(LandingActivity.class);
        Intent i = new Intent(this, LandingActivity.class);
        // With NEW_TASK and CLEAR_TOP, an existing LandingActivity in the task has the activities
        // above it closed rather than getting a second copy stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Read by LandingActivity.handleIntent; a failed sign-in has cleared the session.
        i.putExtra("loggedIn", session.isProfileComplete());
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText = findViewById(R.id.text);
        progressBar = findViewById(R.id.progress);
        // The DoubleBounce spinner replaces the bar's default indeterminate drawable.
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest;
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Hiding fades the bar to full transparency and sets it GONE only when the fade ends,
            // so it does not vanish abruptly.
            progressBar.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void showStatus(String status) {
        // alphaBy adds 0.5 to whatever alpha the text has at that moment.
        statusText.animate().alphaBy(0.5f).start();
        statusText.setText(status);
    }

}
