/*
 * Gives message list screens a paged LiveData of WingMessage rows from localMessageRepository,
 * filtered by the flag passed to getMessages.
 */
package app.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;

import javax.inject.Inject;

public class MessageListViewModel extends ViewModel {

    @Inject AppPreferences userSession;
    @Inject LocalDataStore localMessageRepository;
    /**
     * Only the page size is set, so placeholders keep the library default of enabled. The first
     * load asks for three pages, so 3 × 20 = 60 rows.
     */
    private PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
            .setPageSize(20).build();


    @Inject
    public MessageListViewModel() {
    }

    /**
     * Returns null when localMessageRepository was not injected. Otherwise each call builds a new
     * LiveData for the sent (0) or received (1) rows.
     */
    public LiveData<PagedList<WingMessage>> getMessages(int sentOrReceived) {
        return (localMessageRepository == null) ? null :
                new LivePagedListBuilder<>(
                        localMessageRepository
                                .getChatMessagesPaged(sentOrReceived),
                        pagedListConfig).build();
    }
}
