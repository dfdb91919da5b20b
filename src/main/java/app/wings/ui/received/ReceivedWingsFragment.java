/*
 * Received-wings screen. It lists wings of type 1 from the shared view model and toggles the empty
 * view as lists arrive. It also sets up a button to write a new wing and embeds a user search
 * fragment in the users container, added at most once per fragment instance.
 */
package app.wings.ui.received;

import android.os.Bundle;
import android.view.View;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;

import app.search.users.UserSearchFragment;
import app.wings.ui.WingsFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class ReceivedWingsFragment extends WingsFragment {

    private UserSearchFragment usersFragment;

    @Override
    protected void observeData(View view) {
        // Observation is tied to the activity, so nothing is observed while the fragment is
        // detached.
        if (getActivity() == null) return;
        // Each new list first toggles the empty view, then goes to the adapter.
        wingsViewModel.getMessages(1).observe(getActivity(), rows -> {
            emptyView.setVisibility(Utilities.isListEmpty(rows) ? View.VISIBLE : View.GONE);
            adapter.submitList(rows);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class has already set up the list, so this only adds the compose action.
        setClickListener(view, R.id.write_wing, v -> startActivity(NavigationIntents.wingCreateIntent(getContext())));

        // Returning here keeps a second search fragment from replacing one that is already added
        // when the view is rebuilt.
        if (usersFragment != null && usersFragment.isAdded()) return;

        usersFragment = UserSearchFragment.newInstance(true);
        getChildFragmentManager().beginTransaction().replace(R.id.users, usersFragment).commit();
    }

    @Override
    protected int getEmptyHeadingRes() {
        return R.string.no_wings_received;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wings_received;
    }

    @Override
    protected int getEmptySubheadingRes() {
        return R.string.no_wings_received_subtext;
    }

    @Override
    protected int getWingType() {
        // Type 1 selects received messages here and is passed on when opening a wing.
        return 1;
    }

}
