package app.ui.application;

import android.content.Context;

public abstract class BaseApplication extends app.resource.ids.BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is already attached.
        d.o.a.d(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
