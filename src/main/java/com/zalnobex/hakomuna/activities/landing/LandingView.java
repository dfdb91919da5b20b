package com.zalnobex.hakomuna.activities.landing;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.pojo.DailyBonus;

import app.ui.mvp.ContentView;

import f.b.a.b.a.a.a;
import f.b.a.b.a.a.b;

/**
 * Callbacks the presenter makes on the activity; startUpdateFlow receives the update manager and
 * info unchanged.
 */
public interface LandingView extends ContentView {
    void openProfile(UserEntity stranger);
    void showDailyBonus(DailyBonus bonusValue);
    void startUpdateFlow(b appUpdateManager, a appUpdateInfo);
}
