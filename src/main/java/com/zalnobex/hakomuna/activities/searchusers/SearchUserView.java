/*
 * Lets the presenter hand the screen a trimmed query of at least two characters.
 */
package com.zalnobex.hakomuna.activities.searchusers;

import app.ui.base.MvpView;

public interface SearchUserView extends MvpView {
    void onQueryChanged(String text);
}
