/*
 * Shows the hatch list from HatchListViewModel in a RecyclerView through HatchAdapter, and opens a
 * chat at the tapped entry's user and message. onViewCreated sets up the list and its touch
 * listener, schedules a native ad into a placeholder two seconds later, and then starts observing
 * the view model. Every PagedList the view model emits is submitted to the adapter. Taps are
 * mapped from adapter positions to data positions because ad rows are mixed in.
 */
package app.notification.hatch;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnobex.core.views.EmptyRecyclerView;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.Utils.LinearLayoutManageWrapper;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.pojo.queryData.HatchData;

import app.chat.viewmodel.HatchListViewModel;
import app.mvp.base.BaseFragment;
import app.ui.touch.ItemTouchListener;
import app.ui.touch.RecyclerTouchListener;

import androidx.paging.PagedList;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class HatchFragment extends BaseFragment<HatchPresenter> implements HatchView, ItemTouchListener {


    @Inject
    HatchAdapter adapter;

    @Inject
    HatchListViewModel viewModel;

    EmptyRecyclerView recyclerView;

    FrameLayout adPlaceholder;

    private void observeData() {

        if (getActivity() == null)
            return;

        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.getHatches().observe(getViewLifecycleOwner(), hatches -> adapter.submitList(hatches));
    }


    @Override
    public void onItemClick(View view, int position) {

        PagedList<HatchData> adapterItems = adapter.getCurrentList();

        // Taps before any data has arrived are ignored.
        if (AppUtils.isEmptyIterable(adapterItems))
            return;

        // toDataPosition turns the tapped adapter position, which counts ad rows, into an index in
        // the PagedList.
        HatchData hatchData = adapterItems.get(adapter.toDataPosition(position));

        // PagedList.get returns null for a placeholder whose page has not loaded yet.
        if (hatchData == null)
            return;

        startActivity(NavigationIntents.chatWithMessageIntent(getActivity(), hatchData.getUserId(),
        hatchData.getMessageId()));

    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        recyclerView.setLayoutManager(new LinearLayoutManageWrapper(getActivity()));
        recyclerView.setAdapter(adapter);
        // Routes taps and long presses on rows to onItemClick and onItemLongClick.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));



        adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
        Handler handler = new Handler();
        // loadNativeAd fills the placeholder two seconds after the view is created.
        handler.postDelayed(() ->
        {
            loadNativeAd(adPlaceholder);
        }, 2000);

        observeData();
    }

}
