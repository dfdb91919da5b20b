/*
 * Serves the conversation list: it pages ConversationData out of localMessageRepository and
 * deletes one conversation together with its messages. Both fields are set by field injection
 * after the empty constructor returns, so they stay null until then.
 */
package app.chat.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;

import javax.inject.Inject;

public class ConversationsViewModel extends ViewModel {

    @Inject AppPreferences userSession;
    @Inject
    LocalDataStore localMessageRepository;
    /**
     * Placeholders are on, so the paged list reports the full row count and holds null for rows
     * not yet loaded; the adapter must accept null items.
     */
    private PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
            .setEnablePlaceholders(true)
            .setPageSize(20).build();

    @Inject
    public ConversationsViewModel() {
    }

    public void deleteConversation(@NonNull String userId) {
        localMessageRepository.deleteMessagesByUser(userId);
        localMessageRepository.deleteConversation(userId);
    }

    /**
     * Each call builds a new LiveData that loads from the first page again, so a screen should
     * keep the one it gets.
     */
    public LiveData<PagedList<ConversationData>> getConversations() {
        return new LivePagedListBuilder<>(
                localMessageRepository.getConversationsPaged(),
                pagedListConfig).build();
    }
}
