/*
 * Shows one remote image full screen. onCreate finishes at once when the intent lacks a "url"
 * extra. Otherwise it hands the URL to the presenter, which calls back showImage with a version
 * from preferences, and showImage loads the URL with Picasso into profileImage, scaled to fit
 * inside the view. The back button and system back both just finish.
 */
package com.zalnobex.core.activities.profilePic;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import app.res.LayoutResources;
import app.res.ViewIds;
import app.ui.base.BaseActivity;

public class ProfilePicActivity extends BaseActivity<ProfilePicPresenter> implements ProfilePicView {

    ImageView profileImage;

    @Override
    public void onBackPressed() {
        finish();
        // Passing 0, 0 turns off the exit animation, so the screen closes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_profile_pic);

        // Checked before profileImage is looked up and before any presenter call, so a missing
        // extra never reaches showImage.
        if ((getIntent().getExtras() == null) || (!getIntent().hasExtra("url"))) {
            finish();
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        profileImage = findViewById(ViewIds.image);
        presenter.showImage(getIntent().getExtras().getString("url"));

        setClickListener(ViewIds.back_btn, view->finish());

    }

    @Override
    public void showImage(String url, String version) {

        Picasso.get()
                .load(url)
                .fit()
                .centerInside()
                .into(profileImage);

    }
}
