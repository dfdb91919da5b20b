/*
 * Supplies the hatch screen's dependencies. The view model comes from the fragment's
 * ViewModelProvider through the shared ViewModelFactory. The nested bindings route HatchView to
 * HatchFragment and HatchPresenter to HatchPresenterImpl.
 */
package app.notification.hatch;

import androidx.lifecycle.ViewModelProviders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.chat.viewmodel.HatchListViewModel;
import app.chat.viewmodel.ViewModelFactory;

@Module(includes = HatchModule.HatchModuleBindings.class)
public class HatchModule {

    @Provides
    HatchListViewModel provideViewModel(HatchFragment fragment, ViewModelFactory factory){
        return ViewModelProviders.of(fragment, factory)
                .get(HatchListViewModel.class);
    }



    @Module
    public interface HatchModuleBindings {

        @Binds
        HatchView bindView(HatchFragment fragment);

        @Binds
        HatchPresenter bindPresenter(HatchPresenterImpl presenter);
    }
}
