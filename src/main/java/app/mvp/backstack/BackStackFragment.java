/*
 * Hosts child fragments in a generated FrameLayout and keeps them on the child fragment manager's
 * back stack. BackStackPresenterImpl mirrors each added child with a BackStackEntry. Before the
 * presenter has any entries, pushFragment parks fragments in a local stack; the first child added
 * by showFragment then drains that stack. Back presses go to the presenter, which asks the top
 * child first and calls popFragment when it pops. Toolbar and menu changes reach the activity only
 * while this fragment is resumed and user-visible and its activity reports alive.
 */
package app.mvp.backstack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.mvp.base.BaseFragment;
import app.mvp.base.BaseView;
import app.mvp.base.Presenter;

import java.util.Stack;

/**
 * The Class BackStackFragment.
 */
public class BackStackFragment extends BaseFragment<BackStackPresenter> implements BackStackView {
    /**
     * The back stack.
     */
    Stack<BaseFragment<? extends Presenter>> backStack = new Stack<>();
    /**
     * The container id.
     */
    int containerId;
    /**
     * The current fragment.
     */
    private BaseFragment<? extends Presenter> currentFragment;

    /**
     * Instantiates a new back stack fragment.
     */
    public BackStackFragment() {
        super();

        // Generated so each instance's container gets its own id; onCreateView puts it on the
        // FrameLayout, and add transactions target it.
        containerId = View.generateViewId();
    }

    /**
     * Shows the fragment.
     *
     * @param fragment the fragment
     */
    private void showFragment(final BaseFragment<? extends Presenter> fragment) {
        if (fragment == null) {
            return;
        }

        // A fragment that already has a parent fragment is left alone, so it is not added to a
        // second manager.
        if (fragment.getParentFragment() != null) {
            return;
        }

        if (fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().show(fragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
        } else {
            if (getBaseActivity() == null) {
                return;
            }

            // The entry is pushed before the commit, so the presenter already covers the new
            // child. commit returns the back-stack id, and a negative id undoes the entry.
            final BackStackEntry entry = new BackStackEntry(fragment);
            presenter.addEntry(entry);

            final int backStackId;

            backStackId = getChildFragmentManager().beginTransaction().add(containerId, fragment, fragment.getKey()).addToBackStack(fragment.getKey())
                    .commit();

            if (backStackId < 0) {
                presenter.removeEntry(entry);
            } else {
                entry.setTransactionId(backStackId);
            }

            // Drains parked children one at a time. Each pushFragment now sees entries and calls
            // back here, which pops the next one. Children parked as A then B are added as B then
            // A.
            if (!backStack.isEmpty()) {
                pushFragment(backStack.pop());
            }
        }
    }

    /**
     * Pushes a fragment as a child; it is kept pending while the presenter has no entries.
     *
     * @param fragment the fragment to add as a child
     */
    public void pushFragment(final BaseFragment<? extends Presenter> fragment) {
        // Until the first child is on the presenter's stack, fragments wait in backStack.
        if (presenter.hasEntries()) {
            showFragment(fragment);
        } else {
            backStack.push(fragment);
        }
    }

    @Override
    public void setNavigationVisible(final boolean visible) {
    }

    @Override
    public void setToolbarVisible(final boolean visible) {
        // visible is passed to setFullScreenNoBottomBar. The call is skipped unless the fragment
        // is resumed and user-visible and the activity reports alive.
        if (getUserVisibleHint() && isResumed() && getBaseActivity() != null && getBaseActivity().isAlive()) {
            getBaseActivity().setFullScreenNoBottomBar(visible);
        }
    }

    @Override
    public void setMenuVisible(final boolean visible) {
        if (getUserVisibleHint() && isResumed() && getBaseActivity() != null && getBaseActivity().isAlive()) {
            getBaseActivity().setNavigationHidden(visible);
        }
    }

    @Override
    public BaseView findFragment(final String tag) {
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        // Returns null when no child has the tag or the child is not a BaseView.
        if (fragment instanceof BaseView) {
            return (BaseView) fragment;
        }

        return null;
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setId(containerId);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        return frameLayout;
    }

    @Override
    public void popFragment() {
        if (!isAdded()) {
            return;
        }

        if (getBaseActivity() == null || !getBaseActivity().isAlive()) {
            return;
        }

        // Pops only when more than one transaction is stacked, so this method never removes the
        // first child.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void showCurrentFragment() {
        // Reached from the presenter's onResume while it has no entries; showFragment returns at
        // once if currentFragment is null.
        showFragment(currentFragment);
    }
}
