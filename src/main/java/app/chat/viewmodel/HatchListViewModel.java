/*
 * Exposes the hatchable messages from MessageDao as a paged LiveData of HatchData, 20 rows per
 * page.
 */
package app.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.pojo.queryData.HatchData;

import app.prefs.AppPreferences;

import javax.inject.Inject;

public class HatchListViewModel extends ViewModel {

    @Inject AppPreferences userSession;
    @Inject MessageDao chatDao;
    /**
     * Placeholders are off, so the list holds only loaded rows and never null entries, and its
     * size grows as pages arrive.
     */
    private PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
            .setEnablePlaceholders(false)
            .setPageSize(20).build();

    @Inject
    public HatchListViewModel() {
    }

    public LiveData<PagedList<HatchData>> getHatches() {
        // Before injection chatDao is null and callers get null instead of a LiveData, so they
        // must check the result.
        if (chatDao == null) { return null; }

        DataSource.Factory<Integer, HatchData> actualHatchable = chatDao.getHatchableMessages();
        return new LivePagedListBuilder<>(actualHatchable, pagedListConfig).build();
    }
}
