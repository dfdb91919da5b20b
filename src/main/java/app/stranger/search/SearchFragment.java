/*
 * Waiting screen while the server looks for a stranger to chat with. onViewCreated logs the source
 * passed to newInstance, shows the user's picture, wires Cancel and asks the presenter to start
 * the search; onResume asks the presenter to retry. The presenter calls back either openChat on a
 * match, which launches the chat screen, or onSearchStopped. In both cases the fragment pops
 * itself.
 */
package app.stranger.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;

import app.base.mvp.BaseFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchView2 {

    ImageView profileImage;

    public static SearchFragment newInstance(String source) {

        Bundle args = new Bundle();
        args.putString("source", source);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openChat(UserEntity entity) {
        // A match is dropped when the fragment is not visible or not attached; otherwise the chat
        // opens and this screen is popped.
        if (!isVisible()) //If fragment is active
            return;
        if (getBaseActivity() == null)
            return;

        analytics.logDetailedEvent("Start_Chat","discover",null,null);
        Intent intent = NavigationIntents.strangerChatIntent(getBaseActivity(), entity.getUserId());

        startActivity(intent);
        popFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stranger_search, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.retryPendingSearch();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments()!=null){
            Bundle bundle = getArguments();
            String source = bundle.getString("source");
            analytics.logDetailedEvent("Enter_StartChat",null,source,null);
        }

       profileImage = view.findViewById(R.id.my_dp);
       Utilities.loadImage(appPreferences.getUserEntity().getProfilePic(),profileImage, true);
       // Cancel clears the pending flag and closes the screen; leaving stops the search.
       setClickListener(view, R.id.cancel_search, v -> presenter.setSearching(false));


        presenter.startSearch();

        ViewGroup adContainer = view.findViewById(R.id.adContainer);
        loadBannerAd(adContainer);

    }

    @Override
    public void onSearchStopped(boolean searching) {

       // Pops the screen whatever the flag's value.
       popFragment();

    }
}
