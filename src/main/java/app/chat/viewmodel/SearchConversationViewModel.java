/*
 * Searches conversations by text through MessageDao and returns the matches as paged
 * ConversationData, 20 rows per page with no placeholders.
 */
package app.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import javax.inject.Inject;

public class SearchConversationViewModel extends ViewModel {

    @Inject MessageDao chatDao;
    private PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
            .setEnablePlaceholders(false)
            .setPageSize(20).build();

    @Inject
    public SearchConversationViewModel() {
    }

    /**
     * Each search text builds a new LiveData, so the screen must stop observing the old one when
     * the text changes. Before chatDao is injected this returns null.
     */
    public LiveData<PagedList<ConversationData>> searchConversations(String searchText) {
        if (chatDao == null) return null;

        return new LivePagedListBuilder<>(
                chatDao.getConversations(searchText),
                pagedListConfig).build();
    }
}
