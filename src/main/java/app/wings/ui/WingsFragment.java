/*
 * Shared base for the sent and received wings screens. It inflates a layout chosen by the
 * subclass, wires the injected adapter into a recycler view, hands list observation to the
 * subclass, and fills in the empty-state texts. A tap on a row either asks the presenter to unlock
 * a wing that has not hatched yet, paying gems, or opens the wing once its hatch time has passed.
 */
package app.wings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.Utils.LinearLayoutManageWrapper;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import app.chat.viewmodel.MessageListViewModel;
import app.mvp.base.BaseFragment;
import app.ui.dialog.InsufficientBalanceDialog;
import app.ui.touch.ItemTouchListener;
import app.ui.touch.RecyclerTouchListener;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;
import androidx.paging.PagedList;

/**
 * Subclasses supply the layout, the empty-state strings, the wing type passed when opening a wing,
 * and the data observation.
 */
public abstract class WingsFragment extends BaseFragment<WingListener> implements WingsView, ItemTouchListener {

    protected View emptyView;
    protected RecyclerView recyclerView;
    @Inject
    protected WingsAdapter adapter;
    @Inject
    protected MessageListViewModel wingsViewModel;
    TextView emptyHeading, emptySubheading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.wings_rv);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManageWrapper(getActivity()));
        // The adapter must be injected before this runs, or the list has nothing to bind.
        recyclerView.setAdapter(adapter);
        // Setting no item animator makes updates from submitted lists appear without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        // Subclasses subscribe here, after the adapter is attached, so the first list they submit
        // has a list to show it in.
        observeData(view);
        emptyHeading = view.findViewById(R.id.empty_heading);
        emptySubheading = view.findViewById(R.id.empty_subheading);
        emptyHeading.setText(getString(getEmptyHeadingRes()));
        emptySubheading.setText(getString(getEmptySubheadingRes()));
    }

    protected abstract void observeData(View view);

    @Override
    public void onItemClick(View view, int position) {
        // Uses the adapter's current paged list; a tap before any list is submitted is ignored by
        // the next check.
        PagedList<WingMessage> wings = adapter.getCurrentList();
        if (AppUtils.isEmptyIterable(wings)) return;
        // The tapped row position is mapped to an index in the data list before lookup, and a null
        // entry, such as a placeholder, is ignored.
        WingMessage wing = wings.get(adapter.toDataPosition(position));
        if (wing == null) return;
        // A wing that has not hatched yet can be unlocked early with gems.
        if (wing.getHatchTime() > System.currentTimeMillis()) {
            // The cost comes from the time left until hatching, in milliseconds, scaled with the
            // stored wing_rate setting, which is 0 when unset.
            int gemsRequired = AppUtils.scaleByHours(wing.getHatchTime() - System.currentTimeMillis(), preferences.getInt("wing_rate", 0));
            // With equal balance and cost the unlock proceeds; with 5 gems and a cost of 8 the
            // shortfall dialog shows both numbers instead.
            if (preferences.getGems() >= gemsRequired) {
                presenter.onUnlockWing(wing, gemsRequired);
            } else {
                InsufficientBalanceDialog
                        .newInstance(preferences.getGems(), gemsRequired)
                        .show(getChildFragmentManager(), "insufficientGems");
            }
        } else {
            // An already hatched wing opens by its reference, tagged with the subclass wing type.
            startActivity(NavigationIntents.wingIntent(getContext(), wing.getWingRef(), getWingType()));
        }
    }

    protected abstract int getWingType();

    @Override
    public void onItemLongClick(View view, int position) {

    }

    protected abstract int getEmptyHeadingRes();

    protected abstract int getLayoutRes();

    protected abstract int getEmptySubheadingRes();

}
