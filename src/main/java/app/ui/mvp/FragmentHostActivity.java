/*
 * Hosts fragments in the R.id.background container, adding each as a named back-stack entry, and
 * implements the ContentView callbacks that a profile presenter calls. onCreate registers the
 * activity with AppPreferences as a preference listener and onDestroy removes it, so the two must
 * stay paired. FragmentHostActivityMembersInjector sets the injected fields from outside.
 */
package app.ui.mvp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.zalnobex.hakomuna.notifications.SocketManager;

import app.conversations.ui.ConversationsFragment;
import app.prefs.AppPreferences;
import app.profile.ProfileFragment;
import app.ui.base.BaseActivity;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;
import androidx.fragment.app.FragmentManager;

/**
 * Base activity class to handle most common activity tasks.
 */
public abstract class FragmentHostActivity<T extends ProfilePresenterContract> extends BaseActivity<T> implements ContentView, SharedPreferences.OnSharedPreferenceChangeListener {



    /**
     * Left protected, not private, because the members injector in this package assigns it
     * directly.
     */
    @Inject
    protected AppPreferences session;
    @Inject
    protected SocketManager socketManager;

    /**
     * Pops the fragment back stack, re-reading the entry count on every pass.
     */
    public void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStack only queues the pop, so the count stays the same during the loop and one
        // pop is queued for each entry that existed.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    public void showConversations() {
        showFragment(ConversationsFragment.newInstance(),"Conversations");
    }

    public void popFragment() {
        // Runs the pop at once, unlike the queued pops in clearBackStack.
        getSupportFragmentManager().popBackStackImmediate();
    }

    public void showFragment(Fragment fragment,String name) {
        // A null fragment or one already added is ignored, which stops the same instance from
        // being added twice.
        if(fragment!= null && !fragment.isAdded()){
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.background,fragment)
                    .addToBackStack(name)
                    .commit();
        }

    }

    @Override
    public void onProfileLoaded() {
        analyticsTracker.refresh();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * No scanner is bundled: the device's camera app, which reads QR codes, is opened when one is
     * present.
     */
    public void openQrScanner() {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        // If no app handles the intent, nothing is started and no error is shown.
        if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
    }

    public void showProfileFor(String username) {
        showFragment(ProfileFragment.newInstance(username),"Profile");
    }


    /**
     * Sets the content view and registers the preference listener.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(getLayoutId());
        session.registerListener(this);


    }


    public void onViewReady() {

    }

    /**
     * Unregisters the preference listener.
     */
    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the preferences no longer call back into a
        // destroyed activity.
        session.unregisterListener(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void reconnectSocket() {
        socketManager.reconnect();
    }



}
