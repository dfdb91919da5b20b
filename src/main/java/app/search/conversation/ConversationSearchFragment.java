/*
 * Screen that searches conversations and users together as the user types. Each query term of at
 * least two characters goes to the child UserSearchFragment and to the view model. The view
 * model's paged results are observed and passed to the injected adapter. Tapping a row opens that
 * conversation's chat. onViewCreated must run before any query, because it sets up the list, the
 * search box and the child fragment.
 */
package app.search.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BaseFragment;
import app.chat.viewmodel.SearchConversationViewModel;
import app.search.users.UserSearchFragment;
import app.ui.touch.ItemTouchListener;
import app.ui.touch.RecyclerTouchListener;

import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class ConversationSearchFragment extends BaseFragment<ConversationSearchPresenterContract> implements ConversationSearchView,
        ItemTouchListener, SearchView.OnQueryTextListener {

    TextView chatsTitle;
    RecyclerView conversationList;
    @Inject
    SearchConversationViewModel viewModel;
    @Inject
    ConversationAdapter adapter;
    private UserSearchFragment userSearchFragment;
    SearchView searchView;
    private LiveData<PagedList<ConversationData>> results;

    /**
     * An activity is needed because the results are observed on the view lifecycle. Without one
     * the call does nothing.
     */
    private void searchConversations(String query) {
        if (getActivity() == null) {
            return;
        }
        // For example, the term "an" is sent as "%an%".
        String val = "%" + query + "%";
        // The previous query's results stop updating the list.
        if (results != null) results.removeObservers(getViewLifecycleOwner());
        results = viewModel.searchConversations(val);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // chats heading shows only when at least one conversation matches.
        results.observe(getViewLifecycleOwner(), conversations -> {
            chatsTitle.setVisibility(conversations != null && conversations.size() > 0 ? View.VISIBLE : View.GONE);
            adapter.submitList(conversations);
        });
    }

    public static ConversationSearchFragment newInstance() {
        return new ConversationSearchFragment();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true tells SearchView the submit was handled, even when the term was too short
        // to search.
        onQueryTextChange(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Surrounding spaces are dropped first. For example, " a " becomes "a", which is under two
        // characters, so it is ignored and false lets SearchView handle the change itself.
        newText = newText.trim();
        if (newText.length() < 2) {
            return false;
        }
        // The child fragment searches users with the same term.
        userSearchFragment.searchUsers(newText);
        searchConversations(newText);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onDestroyView() {
        // Focus leaves the search box before the base class tears down the view.
        searchView.clearFocus();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chatsTitle = view.findViewById(R.id.chats_tv);
        conversationList = view.findViewById(R.id.conversation_rv);
        conversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        conversationList.setAdapter(adapter);
        // With no item animator, a new result list replaces the old one without change animations.
        conversationList.setItemAnimator(null);
        conversationList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), conversationList, this));

        searchView = view.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(this);
        searchView.requestFocus();
        // The search button reruns the current text through the same trim and two-character check.
        setClickListener(view, R.id.search, v -> onQueryTextChange(searchView.getQuery().toString()));
        setClickListener(view, R.id.back_btn, v -> {
            if(getActivity() == null){
                showToast(getString(R.string.error_generic));
                return;
            }
            // Back removes this fragment from the activity's fragment manager. It does not pop the
            // back stack.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        });
        // A new child is made on every view creation and replaces whatever the users container
        // holds. Because it is built without arguments, its refresh view is not shown.
        userSearchFragment = new UserSearchFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.users_container, userSearchFragment).commit();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Nothing happens while the list is null or empty.
        PagedList<ConversationData> conversations = adapter.getCurrentList();
        if (AppUtils.isEmptyIterable(conversations)) {
            return;
        }
        // The row position goes through the adapter's toDataPosition before it is used to index
        // the paged list. A PagedList returns null for a placeholder that is not loaded yet, and
        // that case is skipped.
        ConversationData data = conversations.get(adapter.toDataPosition(position));
        if (data == null) {
            return;
        }
        // The chat opens with no transition animation.
        startActivity(NavigationIntents.chatIntent(getActivity(), data.getUserId()));
        if (getActivity() != null) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
