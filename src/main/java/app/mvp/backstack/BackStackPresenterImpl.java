/*
 * Keeps a stack of BackStackEntry objects parallel to the fragment's child back stack and drives
 * the view from the top entry. Each push, pop or removal calls updateView, which copies the top
 * entry's flags to the view. onResume asks the view to show its current fragment while the stack
 * is empty.
 */
package app.mvp.backstack;

import app.mvp.base.AbstractPresenter;
import app.mvp.base.BaseView;

import java.util.Stack;

import javax.inject.Inject;

/**
 * The Class BackStackPresenterImpl.
 */
public class BackStackPresenterImpl extends AbstractPresenter<BackStackView> implements BackStackPresenter {
    /**
     * The entries.
     */
    private Stack<BackStackEntry> entries = new Stack<>();

    /**
     * Instantiates a new back stack presenter impl.
     *
     * @param view the view
     */
    @Inject
    public BackStackPresenterImpl(final BackStackView view) {
        super(view);
    }

    /**
     * Pop entry.
     */
    private void popEntry() {
        // The view pops first and then the entry, so updateView reads the new top.
        view.popFragment();
        entries.pop();
        updateView();
    }

    @Override
    public void addEntry(final BackStackEntry entry) {
        entries.push(entry);
        updateView();
    }

    @Override
    public boolean onBackPressed() {
        if (entries.empty()) {
            return true;
        }

        // The top child gets the press first, and false from it means it consumed the press. With
        // entries [A, B] and B returning true, B is popped and false is returned. With only [A],
        // true goes up to the host.
        final BaseView child = view.findFragment(entries.peek().getTag());
        if (child != null && !child.onBackPressed()) {
            return false;
        }

        if (entries.size() <= 1) {
            return true;
        }

        popEntry();

        return false;
    }

    @Override
    public boolean hasEntries() {
        return entries.size() > 0;
    }

    /**
     * Update view.
     */
    public void updateView() {
        if (entries.isEmpty()) {
            return;
        }

        // show the current menu.
        view.setNavigationVisible(entries.peek().isNavigationVisible());
        view.setToolbarVisible(entries.peek().isStackable());
        view.setMenuVisible(entries.peek().isMenuVisible());
    }

    @Override
    public void removeEntry(BackStackEntry entry) {
        // Stack.remove drops the first equal entry, and BackStackEntry keeps Object equality, so
        // only this instance is removed.
        entries.remove(entry);
        updateView();
    }

    @Override
    public void onResume() {
        if (entries.isEmpty()) {
            view.showCurrentFragment();
        }
    }

    @Override
    public void onPause() {

    }
}
