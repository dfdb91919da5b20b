package app.common.data;

import androidx.lifecycle.r;

import app.common.models.PageStateData;

public abstract class BaseRepository {
    protected r<PageStateData> pageStateLiveData;

    public boolean isLoading() {
        // A missing value counts as not loading. Subclasses must set pageStateLiveData before this
        // is called.
        return pageStateLiveData.a() != null && PageState.LOADING == pageStateLiveData.a().state;
    }
}
