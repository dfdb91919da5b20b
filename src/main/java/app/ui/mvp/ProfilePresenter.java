/*
 * Base presenter that loads the signed-in user's profile through UserRepositoryImpl and tells its
 * ContentView when one arrives. The subscription is added to compositeDisposable, which
 * BasePresenter supplies.
 */
package app.ui.mvp;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.ui.base.BasePresenter;
import app.user.UserRepositoryImpl;

import io.reactivex.functions.Consumer;

public abstract  class ProfilePresenter<T extends ContentView> extends BasePresenter<T> implements ProfilePresenterContract {

    protected AppPreferences session;
    protected UserRepositoryImpl profileRepository;
    protected MessageRepository messageRepository;

    public ProfilePresenter(T view, AppPreferences session, UserRepositoryImpl profileRepository, MessageRepository messageRepository) {
        super(view);
        this.messageRepository = messageRepository;
        this.profileRepository = profileRepository;
        this.session = session;
    }
    @Override
    public void loadProfile() {
       // session.getUsername() is read each time loadProfile runs, not when the presenter is
       // built.
       compositeDisposable.add( profileRepository.getRemoteProfile(session.getUsername()).subscribe(new Consumer<ProfileResponse>() {
           @Override
           public void accept(ProfileResponse profile) {
               // The delivered profile is not used; receiving one only triggers onProfileLoaded.
               view.onProfileLoaded();
           }
       }));
    }
}
