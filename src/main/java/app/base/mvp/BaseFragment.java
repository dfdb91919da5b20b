/*
 * Base class for MVP fragments that sends navigation through the host activity and keeps the view
 * subscribed to preference changes from onViewCreated until onDestroyView. Navigation calls do
 * nothing while the fragment has no host. Subclasses override onSharedPreferenceChanged to react
 * to the keys they care about.
 */
package app.base.mvp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.stranger.search.SearchFragment;
import app.ui.mvp.ProfilePresenterContract;

import javax.inject.Inject;

/**
 * Hosts must be app.ui.mvp.FragmentHostActivity activities; each view listens for preference changes while it exists.
 */
public abstract class BaseFragment<T extends MvpPresenter> extends app.mvp.base.BaseFragment<T>
    implements FragmentNavigator, SharedPreferences.OnSharedPreferenceChangeListener {
  /**
   * Set by the members injector and needed before onViewCreated, which registers this fragment on
   * it.
   */
  @Inject protected AppPreferences appPreferences;
  @Inject MessageRepository messageRepository;

  @Override
  public void showFragment(Fragment fragment, String tag) {
    // With no host, the request is dropped, not queued for later.
    if (getBaseActivity() == null) {
      return;
    }
    getBaseActivity().showFragment(fragment, tag);
  }

  @Override
  public void openStrangerSearch(String from) {
    if (getBaseActivity() != null) showFragment(SearchFragment.newInstance(from), "StrangerSearch");
  }

  @Override
  public void onDestroyView() {
    // Unregisters before the parent tears down the view, pairing with the registration in
    // onViewCreated so a destroyed view gets no callbacks.
    appPreferences.unregisterListener(this);
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    appPreferences.registerListener(this);
  }

  public void popFragment() {
    if (getBaseActivity() == null) return;
    getBaseActivity().popFragment();
  }

  @Override
  public app.ui.mvp.FragmentHostActivity<? extends ProfilePresenterContract> getBaseActivity() {
    // Throws ClassCastException if the host activity is not an app.ui.mvp.FragmentHostActivity.
    return (app.ui.mvp.FragmentHostActivity) super.getBaseActivity();
  }

  /**
   * Empty by default, so a fragment that does not override it ignores every preference change.
   */
  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {}
}
