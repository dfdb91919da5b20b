/*
 * View type for the sent-wing screen; it adds nothing to the base MvpView.
 */
package com.zalnobex.hakomuna.activities.wing.send;

import app.ui.base.MvpView;

public interface WingSentView extends MvpView {
}
