/*
 * View contract for the social apps screen that adds nothing to FragmentNavigator.
 */
package app.social.ui;

import app.base.mvp.FragmentNavigator;

public interface SocialView  extends FragmentNavigator {
}
