package app.notification.hatch;

import dagger.MembersInjector;

import app.chat.viewmodel.HatchListViewModel;

/**
 * Sets HatchFragment's adapter and viewModel directly, so those fields must stay non-private.
 */
public final class HatchFragment_MembersInjector implements MembersInjector<HatchFragment> {

    public static void injectAdapter(HatchFragment instance, HatchAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectViewModel(HatchFragment instance, HatchListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
