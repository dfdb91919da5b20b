package app.home;

import app.base.mvp.MvpPresenter;
import app.ui.adapter2.SectionAdapter;

/**
 * What the home fragment needs from its presenter: the section adapter.
 */
public interface HomeContract extends MvpPresenter {
    SectionAdapter getHomeData();

    /** Builds the sections again, for a profile that has changed since, and reloads their data. */
    void reloadSections();
}
