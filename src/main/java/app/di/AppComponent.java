/*
 * Root singleton-scoped graph built from six modules, which injects the application through
 * AndroidInjector and can also fill a BaseWorker's fields. The application instance must be handed
 * to the builder before build() is called.
 */
package app.di;

import com.zalnobex.hakomuna.Worker.BaseWorker;
import com.zalnobex.hakomuna.application.HakomunaApplication;
import com.zalnobex.hakomuna.calldorado.MessageReceiverModule;
import com.zalnobex.hakomuna.models.receiver.ReceiverModule;

import app.chat.viewmodel.ViewModelModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Application-level dependency injection component.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        AppDaggerModule.class,
        ViewModelModule.class,
        MessageReceiverModule.class,
        ReceiverModule.class
})
public interface AppComponent extends AndroidInjector<HakomunaApplication> {

    @Component.Builder
    interface Builder {

        /**
         * Puts the given application into the graph, which is where AppModule.provideContext gets
         * its argument.
         */
        @BindsInstance
        Builder application(HakomunaApplication application);

        AppComponent build();
    }

    // Fills a BaseWorker's injected members straight from this component; BaseWorker has no entry
    // in AppDaggerModule's injector map.
    void inject(BaseWorker baseWorker);
}
