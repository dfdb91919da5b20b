/*
 * Marker view type for the web screen; it adds nothing to MvpView.
 */
package com.zalnobex.core.activities.web;

import app.ui.base.MvpView;

public interface WebScreenView extends MvpView {
}
