/*
 * Application base that installs MultiDex right after the parent attaches the base context, so
 * classes in secondary dex files can load; onCreate only delegates.
 */
package app.ui.application;

import android.content.Context;
import androidx.multidex.MultiDex;

public abstract class BaseApplication extends app.resource.ids.BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
