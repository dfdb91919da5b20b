/*
 * Base for repositories that publish page state through live data; isLoading is false until a
 * state is set, and then true only for LOADING.
 */
package app.common.data;

import androidx.lifecycle.MutableLiveData;

import app.common.models.PageStateData;

public abstract class BaseRepository {
    protected MutableLiveData<PageStateData> pageStateLiveData;

    public boolean isLoading() {
        return pageStateLiveData.getValue() != null && PageState.LOADING == pageStateLiveData.getValue().state;
    }
}
