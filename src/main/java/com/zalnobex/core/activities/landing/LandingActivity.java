/*
 * Shows a placeholder screen: onCreate builds one centered TextView that fills the parent and sets
 * it as the whole content, with no layout resource. Its presenter, LandingPresenterImpl, does
 * nothing on resume or pause.
 */
package com.zalnobex.core.activities.landing;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;

public class LandingActivity extends BaseActivity<LandingPresenter> implements LandingView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setText("Core Module");
        setContentView(textView);
    }

}
