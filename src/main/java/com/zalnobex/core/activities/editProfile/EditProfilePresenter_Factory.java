/*
 * Dagger factory for EditProfilePresenterImpl. get builds the presenter through its constructor
 * with values from the view, repository and preferences providers, then sets the view a second
 * time through BasePresenter_MembersInjector.injectView using the fourth provider. create wraps
 * the four providers, and newInstance is the plain constructor call.
 */
package com.zalnobex.core.activities.editProfile;

import dagger.internal.Factory;

import app.user.UserRepositoryImpl;
import app.prefs.AppPreferences;
import app.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenterImpl> {
    private final Provider<EditProfileView> viewProvider;

    private final Provider<UserRepositoryImpl> repositoryProvider;

    private final Provider<AppPreferences> userPrefsProvider;

    private final Provider<EditProfileView> membersInjector;

    public EditProfilePresenter_Factory(Provider<EditProfileView> viewProvider, Provider<UserRepositoryImpl> repositoryProvider, Provider<AppPreferences> userPrefsProvider, Provider<EditProfileView> membersInjector) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.membersInjector = membersInjector;
    }

    @Override
    public EditProfilePresenterImpl get() {
        EditProfilePresenterImpl instance = newInstance(viewProvider.get(), repositoryProvider.get(), userPrefsProvider.get());
        // The view is set again after construction, this time from membersInjector instead of
        // viewProvider.
        BasePresenter_MembersInjector.injectView(instance, membersInjector.get());
        return instance;
    }

    public static EditProfilePresenter_Factory create(Provider<EditProfileView> viewProvider, Provider<UserRepositoryImpl> repositoryProvider, Provider<AppPreferences> userPrefsProvider, Provider<EditProfileView> membersInjector) {
        return new EditProfilePresenter_Factory(viewProvider, repositoryProvider, userPrefsProvider, membersInjector);
    }

    public static EditProfilePresenterImpl newInstance(EditProfileView view, UserRepositoryImpl repository, AppPreferences userPrefs) {
        return new EditProfilePresenterImpl(view, repository, userPrefs);
    }
}
