/*
 * Screen that lists the user's conversations, with gender and region filters, a toolbar menu and a
 * delete dialog on long press. The injected view model supplies a live paged list, observed with
 * the view's lifecycle and pushed into the adapter, which switches between the list and an empty
 * placeholder. The filter labels are read from the preferences and refreshed by the change
 * listener when the picker dialogs store new values. Row taps convert adapter positions to data
 * positions through the adapter, so ad rows are skipped before a conversation is opened or
 * deleted.
 */
package app.conversations.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.Utils.LinearLayoutManageWrapper;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import androidx.paging.PagedList;

import app.base.mvp.BaseFragment;
import app.chat.viewmodel.ConversationsViewModel;
import app.notification.hatch.HatchFragment;
import app.search.conversation.ConversationSearchFragment;
import app.ui.dialog.sheet.BaseBottomSheetDialog;
import app.ui.dialog.sheet.GenderDialog;
import app.ui.dialog.sheet.RegionDialog;
import app.ui.touch.ItemTouchListener;
import app.ui.touch.RecyclerTouchListener;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class ConversationsFragment
    extends BaseFragment<ConversationsPresenter> implements ConversationsView,
        ItemTouchListener, BaseBottomSheetDialog.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener, Toolbar.OnMenuItemClickListener {
  /**
   * Both are injected after construction and must be set before onViewCreated, which wires them to
   * the list.
   */
  @Inject ConversationsViewModel viewModel;
  @Inject ConversationsAdapter adapter;
  RecyclerView recyclerView;
  View emptyView;
  /**
   * Filled from string-array resources in onCreate; the indices the picker dialogs return are used
   * directly as positions in these arrays.
   */
  String[] genders;
  String[] locations;
  private TextView genderText;
  private TextView regionText;
  private GenderDialog genderPickerDialog;
  /**
   * Created on the first long press and reused after that; dismissed in onDestroyView so it does
   * not outlive the view.
   */
  private Dialog deleteDialog;

  public static ConversationsFragment newInstance() {
    return new ConversationsFragment();
  }

  private void observeConversations() {
    // Skipped when detached; the observer lives as long as this view.
    if (getActivity() == null) {
      return;
    }
    viewModel.getConversations().observe(
        getViewLifecycleOwner(),
        conversationData -> {
          // An empty or absent list shows the placeholder, but the list is still submitted so the
          // adapter clears its rows.
          if (Utilities.isListEmpty(conversationData)) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
          }

          adapter.submitList(conversationData);
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both arrays are loaded only while attached to a host, and the region and gender callbacks
    // rely on them being set.
    if (getBaseActivity() != null) {
      genders = getBaseActivity().getResources().getStringArray(R.array.gender);
      locations = getBaseActivity().getResources().getStringArray(R.array.location);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_conversations, container, false);
  }

  @Override
  public void onDestroyView() {
    if (deleteDialog != null) {
      deleteDialog.dismiss();
    }
    appPreferences.unregisterListener(this);
    super.onDestroyView();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.search) {
      showFragment(ConversationSearchFragment.newInstance(), "Search");
      analytics.logEvent("NewChat_Friends_Convos", null,null,null);
      return true;
    } else if (itemId == R.id.notifications) {
      showFragment(new HatchFragment(), "Hatch");
      return true;
    } else if (itemId == R.id.settings) {
      startActivity(NavigationIntents.settingsIntent(getContext()));
      return true;
    }
    // Each handled item returns true to consume the click; other ids return false so other
    // handlers can act.
    return false;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // Only the two filter keys refresh their labels; every other key is ignored.
    // A clear() is reported with a null key from Android 11 (target 30) on.
    if (key == null) return;
    switch (key) {
      case "app.search.selected.location":
        regionText.setText(appPreferences.getSelectedLocation());
        break;
      case "app.search.selected.gender":
        genderText.setText(appPreferences.getSelectedGender());
        break;
      default:
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    appPreferences.registerListener(this);
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    // The navigation icon pops the top fragment.
    toolbar.setNavigationOnClickListener(v -> popFragment());
    toolbar.inflateMenu(R.menu.menu_conversations);
    toolbar.setOnMenuItemClickListener(this);
    recyclerView = view.findViewById(R.id.conversation_rv);
    emptyView = view.findViewById(R.id.empty_view);
    recyclerView.setLayoutManager(new LinearLayoutManageWrapper(getActivity()));
    recyclerView.setAdapter(adapter);
    // With item animations off, list diffs apply without animated changes.
    recyclerView.setItemAnimator(null);
    // Taps and long presses on rows arrive through onItemClick and onItemLongClick as adapter
    // positions.
    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
    genderText = view.findViewById(R.id.gender_text);
    regionText = view.findViewById(R.id.region_text);
    // The labels are set once here from the stored values; later changes arrive through
    // onSharedPreferenceChanged.
    genderText.setText(appPreferences.getSelectedGender());
    regionText.setText(appPreferences.getSelectedLocation());
    // Started only after the views above are bound, since the observer uses emptyView,
    // recyclerView and adapter.
    observeConversations();
    if (getContext() != null) {
      genderPickerDialog = new GenderDialog(getContext(), this, appPreferences);
    }

    setClickListener(view, R.id.gender_filter, v -> genderPickerDialog.show());
    setClickListener(
        view,
        R.id.region_filter,
        v -> {
          // Defaults to the first region. The loop keeps the last case-insensitive match, so a
          // stored value equal to locations[2] gives selectedItem 2.
          int selectedItem = 0;
          for (int i = 0; i < locations.length; i++) {
            if (appPreferences.getSelectedLocation().equalsIgnoreCase(locations[i])) {
              selectedItem = i;
            }
          }
          RegionDialog dialog =
              new RegionDialog(getContext(), selectedItem, this, appPreferences);
          dialog.show();
        });
    setClickListener(
        view, R.id.start_search, v -> {
          if (getBaseActivity() == null) {
            return;
          }
          openStrangerSearch("conversations");
        });

    setClickListener(view,
        R.id.invite_btn,
        v -> {
          openStore("FeedTab1");
        });
  }

  @Override
  public void onItemLongClick(View view, int position) {
    if (getActivity() == null) {
      return;
    }
    // The current paged list may be null or empty before the first submit, and then the press is
    // ignored.
    PagedList<ConversationData> conversations = adapter.getCurrentList();
    if (AppUtils.isEmptyIterable(conversations)) {
      return;
    }

    // toDataPosition turns the adapter position, which counts ad rows, into a data index; a paging
    // placeholder that is not loaded yet comes back null and is skipped.
    ConversationData conversationData = conversations.get(adapter.toDataPosition(position));
    if (conversationData == null) {
      return;
    }

    if (deleteDialog == null) {
      deleteDialog = new Dialog(getActivity());
      deleteDialog.setContentView(R.layout.dialog_usage_service);
      if (deleteDialog.getWindow() != null) {
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }

    // The views are bound again on every press because the same dialog is reused for different
    // conversations.
    TextView title = deleteDialog.findViewById(R.id.dialog_title);
    TextView message = deleteDialog.findViewById(R.id.dialog_message);
    TextView ok = deleteDialog.findViewById(R.id.okTV);
    TextView cancel = deleteDialog.findViewById(R.id.cancelTV);
    title.setText(getString(R.string.delete_conversation, conversationData.getName()));
    message.setText(getString(R.string.sure));
    ok.setText(android.R.string.yes);
    cancel.setText(android.R.string.no);

    // Listeners are replaced each time so the ok action captures this press's conversation.
    cancel.setOnClickListener(v -> deleteDialog.dismiss());
    ok.setOnClickListener(
        v -> {
          // Deletes by user id, and the dialog closes without waiting for the result.
          viewModel.deleteConversation(conversationData.getUserId());
          deleteDialog.dismiss();
        });

    deleteDialog.show();
  }

  @Override
  public void onPreferenceSelected(int selected) {
    // A value of -1 shows the insufficient-gems toast; any other value needs no action here.
    if (selected == -1) {
      showToast(getString(R.string.insuffficient_gems));
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    PagedList<ConversationData> conversations = adapter.getCurrentList();
    if (AppUtils.isEmptyIterable(conversations)) {
      return;
    }

    ConversationData conversationData = conversations.get(adapter.toDataPosition(position));
    if (conversationData == null) {
      return;
    }
    // Opens the chat by user id, and the transition override that follows removes the activity
    // animation.
    startActivity(NavigationIntents.chatIntent(getActivity(), conversationData.getUserId()));
    if (getBaseActivity() != null) {
      getBaseActivity().overridePendingTransition(0, 0);
    }
  }

  @Override
  public void onRegionSelected(int selected) {
    // selected must be a valid index into locations. The label is not set here; the preference
    // listener updates it when the location key changes.
    appPreferences.setSelectedLocation(locations[selected]);
  }

  @Override
  public void onGenderSelected(int selected) {
    // Stores the chosen gender string and logs it as the event value; selected must be a valid
    // index into genders.
    appPreferences.setSelectedGender(genders[selected]);
    analytics.logEvent("Gender_preference", genders[selected],null,null);
  }
}
