/*
 * Callbacks LandingPresenter makes on the landing activity beyond ContentView: open a profile,
 * finish a guest sign-in, show a daily bonus and start a Play update flow.
 */
package com.zalnobex.hakomuna.activities.landing;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.pojo.DailyBonus;

import app.ui.mvp.ContentView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public interface LandingView extends ContentView {
    void openProfile(UserEntity stranger);
    void onLoginCompleted();
    void showDailyBonus(DailyBonus bonusValue);
    void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo);
}
