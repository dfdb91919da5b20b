/*
 * Shows a list of apps in a three-column grid and opens the tapped app in a browser custom tab.
 * The list travels in the fragment's arguments Bundle: newInstance stores it under "apps",
 * onCreate reads it back, and onViewCreated hands it to an AppLaunchAdapter that calls onAction on
 * this fragment. SocialModule binds this fragment as the SocialView.
 */
package app.social.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BaseFragment;
import app.browser.BrowserLauncher;
import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.adapter2.AppLaunchAdapter;

import java.util.ArrayList;
import java.util.List;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

import smartmessenger.messenger.lite.social.messenger.R;

public class SocialAppsFragment extends BaseFragment<SocialPresenter> implements SocialView, ActionCallback {
    List<AppLaunchCountModel> apps;
    TextView titleView;

    public static SocialAppsFragment newInstance(ArrayList<AppLaunchCountModel> apps) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("apps", apps);
        SocialAppsFragment fragment = new SocialAppsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, apps stays null and the adapter is later given null.
        if (getArguments() == null) return;
        apps = getArguments().getParcelableArrayList("apps");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wattpad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With no base activity, the grid keeps its layout manager but gets no adapter, and the
        // toolbar and title are left untouched.
        if (getBaseActivity() == null) return;
        AppLaunchAdapter adapter = new AppLaunchAdapter(this, 7, false);
        adapter.setApps(apps);
        list.setAdapter(adapter);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> popFragment());
        titleView = view.findViewById(R.id.title);
        titleView.setText("Social Apps");
    }

    @Override
    public void onAction(Action action) {
        if (getBaseActivity() == null) return;
        // The adapter must put a String in action.data, because it is cast and opened as the tab's
        // address. appPreferences and analytics are inherited from BaseFragment.
        BrowserLauncher.openInCustomTab(getBaseActivity(), (String) action.data);
        appPreferences.setActionTaken(true);
        analytics.logEvent("Click_SocialMedia_Item", null, null, null);
    }
}
