/*
 * Adapter for a fixed list of eight interests built in the constructor, each shown with a title
 * and icon. A tap calls setSelected on the item under the row and copies the item's resulting
 * state to the container view, and set copies it again when a row is bound, so the InterestItem
 * objects hold the selection and views only show it. getInterests returns that same list, so
 * callers read selections from it.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.section.InterestItem;

import java.util.ArrayList;
import java.util.List;

import smartmessenger.messenger.lite.social.messenger.R;

public class InterestAdapter extends BaseRecyclerAdapter<InterestAdapter.InterestViewHolder> {

    public List<InterestItem> interests;

    public InterestAdapter() {

        // createDefaultInterests already assigns the field before returning, so this stores the
        // same list a second time.
        interests = createDefaultInterests();
    }

    private List<InterestItem> createDefaultInterests() {

        interests = new ArrayList<>();
        // The add order is the row order; each title is paired with a drawable resource id.
        interests.add(new InterestItem("Technology", R.drawable.ic_technology));
        interests.add(new InterestItem("Social Networks", R.drawable.ic_social));
        interests.add(new InterestItem("Shopping", R.drawable.ic_shopping));
        interests.add(new InterestItem("Fashion", R.drawable.ic_fashion));
        interests.add(new InterestItem("Sports", R.drawable.ic_sports));
        interests.add(new InterestItem("Travel", R.drawable.ic_travel));
        interests.add(new InterestItem("Movies", R.drawable.ic_video_player));
        interests.add(new InterestItem("Music", R.drawable.ic_music));
        return interests;
    }

    @Override
    public void onBindViewHolder(@NonNull InterestViewHolder holder, int i) {
        holder.set(interests.get(i));
    }

    public List<InterestItem> getInterests() {
        return interests;
    }

    public int getItemCount() {
        return Utilities.isListEmpty(interests) ? 0 : interests.size();
    }

    public InterestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InterestViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_interest_item, viewGroup, false));
    }

    public class InterestViewHolder extends BaseViewHolder<InterestItem> {

        TextView titleView;
        ImageView iconView;
        View containerView;

        public InterestViewHolder(View rootView) {
            super(rootView);
            titleView = rootView.findViewById(R.id.title);
            iconView = rootView.findViewById(R.id.image);
            containerView = rootView.findViewById(R.id.container);
            bindClick(R.id.container, v -> {

                // The item is found at click time through getAdapterPosition, and its view is
                // updated directly without notifying the adapter.
                interests.get(getAdapterPosition()).setSelected();
                containerView.setSelected(interests.get(getAdapterPosition()).isSelected());
            });

        }

        @Override
        public void set(InterestItem interestItem) {

            // The container's selected state follows the item's, so a reused row shows its own.
            containerView.setSelected(interestItem.isSelected());
            titleView.setText(interestItem.getTitle());
            // getIcon holds a drawable resource id, so the icon is set synchronously.
            iconView.setImageResource(interestItem.getIcon());

        }
    }
}
