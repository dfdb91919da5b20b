/*
 * A section with a four-column grid of selectable interests and a submit button. set() creates a
 * new adapter on every bind, so any selections from an earlier bind are discarded. Submit gathers
 * the titles of the selected interests from the current adapter and sends them as one string.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.adapter2.InterestAdapter;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.hakomuna.pojo.section.InterestItem;
import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import smartmessenger.messenger.lite.social.messenger.R;

public class InterestSectionHolder extends BaseViewHolder<SectionItemImpl> {
    private final RecyclerView recyclerView;
    private InterestAdapter adapter;

    public InterestSectionHolder(View itemView, ActionCallback callback) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),4));
        bindClick(R.id.submit, v -> {
            String names = "";
            for (InterestItem item : adapter.getInterests()) {
                if (item.isSelected()) {
                    // Each selected title is followed by a comma. For example, Music and Sports
                    // give "Music,Sports,", and no selections give an empty string.
                    names += (item.getTitle() + ",");
                }
            }
            callback.onAction(new Action("INTEREST_SUBMIT", names));
        });
    }

    public static InterestSectionHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_section_interests, parent, false);
        return new InterestSectionHolder(view, callback);
    }

    @Override
    public void set(SectionItemImpl item) {
        // Because a new adapter is created on each bind, the submit handler always reads the
        // adapter from the most recent bind.
        adapter = new InterestAdapter();
        recyclerView.setAdapter(adapter);

    }
}
