/*
 * Dagger members injector for the activity: it holds one provider per injected field, and
 * injectMembers takes a value from each and assigns it directly to the package-visible fields
 * repository and userPrefs. The static inject methods set one field at a time.
 */
package com.zalnobex.core.activities.editProfile;

import dagger.MembersInjector;

import app.user.UserRepositoryImpl;
import app.prefs.AppPreferences;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
    private final Provider<UserRepositoryImpl> repositoryProvider;

    private final Provider<AppPreferences> userPrefsProvider;

    public EditProfileActivity_MembersInjector(Provider<UserRepositoryImpl> repositoryProvider, Provider<AppPreferences> userPrefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        // Repository is set before preferences; both must be in place before onCreate reads
        // userPrefs.
        injectRepository(instance, repositoryProvider.get());
        injectUserPrefs(instance, userPrefsProvider.get());
    }

    public static void injectRepository(EditProfileActivity instance, UserRepositoryImpl repository) {
        instance.repository = repository;
    }

    public static void injectUserPrefs(EditProfileActivity instance, AppPreferences userPrefs) {
        instance.userPrefs = userPrefs;
    }
}
