/*
 * Presenter behind both wings screens. On an unlock request it sends a purchase for that wing
 * through the message repository. On success it marks the wing hatched in local storage, refetches
 * the user's profile and shows a toast. Each subscription is added to the presenter's disposables.
 */
package app.wings.ui;

import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.TransactionGummy;

import app.mvp.base.AbstractPresenter;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Inject;

public class WingsPresenter extends AbstractPresenter<WingsView> implements WingListener {

    private final MessageRepository gemsRepository;
    private final UserRepositoryImpl userRepository;
    private final LocalDataStore wingRepository;
    private final AppPreferences preferences;

    @Inject
    public WingsPresenter(WingsView view, MessageRepository gemsRepository, UserRepositoryImpl userRepository, LocalDataStore wingRepository, AppPreferences preferences) {
        super(view);
        this.userRepository = userRepository;
        this.gemsRepository = gemsRepository;
        this.wingRepository = wingRepository;
        this.preferences = preferences;
    }

    @Override
    public void onUnlockWing(WingMessage wing, int gems) {
        // The purchase names the wing by its id under the unlock_message kind; the gem count
        // passed in is not part of it.
        TransactionGummy amount = new TransactionGummy("unlock_message", wing.getId(), null);
        disposables.add(gemsRepository.purchaseGummy(amount)
                .subscribe(aBoolean -> {
                    // Runs only after the purchase succeeds, so a wing is marked hatched only when
                    // it was paid for.
                    wingRepository.markWingHatched(wing.getId());

                    // The profile is fetched again after the purchase so it matches the server.
                    refreshProfile();

                    view.showToast("Wing Unlocked");
                }, throwable -> {
                }));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    // Fetches the current user's remote profile again.
    protected void refreshProfile() {
        // Uses the username stored in preferences; the result is not read here and the
        // subscription only keeps the fetch going.
        disposables.add(userRepository.getRemoteProfile(preferences.getUsername()).subscribe());
    }

}
