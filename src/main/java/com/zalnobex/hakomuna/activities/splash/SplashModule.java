/*
 * Binds the splash activity as its view and the splash presenter as its contract for Dagger.
 */
package com.zalnobex.hakomuna.activities.splash;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashView bindView(SplashActivity activity);

    @Binds
    abstract SplashPresenterContract bindPresenter(SplashPresenter presenter);


}
