/*
 * Contract for views that can push fragments and open the stranger search screen.
 */
package app.base.mvp;

import androidx.fragment.app.Fragment;

import app.mvp.base.BaseView;

public interface FragmentNavigator extends BaseView {
  void showFragment(Fragment fragment, String tag);

  void openStrangerSearch(String from);
}
