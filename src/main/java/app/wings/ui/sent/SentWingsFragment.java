/*
 * Sent-wings screen: it lists wings of type 0 from the shared view model, toggles the empty view,
 * and lets the empty heading open the compose screen.
 */
package app.wings.ui.sent;

import android.view.View;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;

import app.wings.ui.WingsFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class SentWingsFragment extends WingsFragment {

    @Override
    protected void observeData(View view) {
        // Set before the activity check, so the heading stays clickable even when observation is
        // skipped.
        setClickListener(view, R.id.empty_heading, v -> startActivity(NavigationIntents.wingCreateIntent(getContext())));
        if (getActivity() == null) return;
        // Type 0 selects sent messages, the same value getWingType passes when opening a wing.
        wingsViewModel.getMessages(0).observe(getActivity(), pagedList -> {
            emptyView.setVisibility(Utilities.isListEmpty(pagedList) ? View.VISIBLE : View.GONE);
            adapter.submitList(pagedList);
        });
    }

    @Override
    protected int getEmptyHeadingRes() {
        return R.string.no_wings_sent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wings_sent;
    }

    @Override
    protected int getEmptySubheadingRes() {
        return R.string.no_wings_sent_subtext;
    }

    @Override
    protected int getWingType() {
        return 0;
    }
}
