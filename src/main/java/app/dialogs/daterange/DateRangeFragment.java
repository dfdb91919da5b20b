/*
 * A sheet dialog that lets the user pick one of three stat periods, DAILY, WEEKLY or MONTHLY, with
 * a tick shown on the selected row. onCreate reads the starting choice from the
 * "stats_filter_preference" argument, and onCreateView applies it once the views exist. Clicking a
 * row only moves the tick and updates selectedFilter. Submit passes selectedFilter to the listener
 * and dismisses, while cancel dismisses without notifying it. The listener is the parent fragment
 * when there is one, and otherwise the host activity.
 */
package app.dialogs.daterange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import app.stats.StatsFilterListener;

import ui.sheet.SheetDialogFragment;

public class DateRangeFragment extends SheetDialogFragment implements View.OnClickListener {
    /**
     * The order matters: indices 0, 1 and 2 are the ticks for DAILY, WEEKLY and MONTHLY, and
     * selectFilter relies on these positions.
     */
    private int[] tickViewIds = {ViewIds.tick_today, ViewIds.tick_days, ViewIds.tick_month};
    private View rootView;

    /**
     * The period reported on submit. After selectFilter has run, it is always one of the three
     * names.
     */
    String selectedFilter;

    StatsFilterListener listener;

    /**
     * statType may be null; selectFilter then falls back to DAILY.
     */
    public static DateRangeFragment newInstance(String statType) {
        DateRangeFragment fragment = new DateRangeFragment();
        Bundle args = new Bundle();
        args.putString("stats_filter_preference", statType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs rootView, so it can only run after onCreateView inflates the layout. Null and any
     * unknown string both map to DAILY; for example, "YEARLY" shows the first tick.
     */
    public void selectFilter(String statType) {

        if (statType == null) {
            statType = "DAILY";
        }

        // All ticks are hidden first, so exactly one is visible after the switch.
        for (int i = 0; i < tickViewIds.length; i++) {
            rootView.findViewById(tickViewIds[i]).setVisibility(View.INVISIBLE);
        }

        switch (statType) {
            case "DAILY":
                selectedFilter = "DAILY";
                rootView.findViewById(tickViewIds[0]).setVisibility(View.VISIBLE);
                break;
            case "WEEKLY":
                selectedFilter = "WEEKLY";
                rootView.findViewById(tickViewIds[1]).setVisibility(View.VISIBLE);
                break;
            case "MONTHLY":
                selectedFilter = "MONTHLY";
                rootView.findViewById(tickViewIds[2]).setVisibility(View.VISIBLE);
                break;
            default:
                selectedFilter = "DAILY";
                rootView.findViewById(tickViewIds[0]).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.tv_cancel) {
            getDialog().dismiss();
        } else if (view.getId() == ViewIds.tv_submit) {
            if (listener != null) {
                // Only submit reports a choice; when the listener is null it is skipped and the
                // dialog still closes.
                listener.onFilterSelected(selectedFilter);
            }
            getDialog().dismiss();
        } else if (view.getId() == ViewIds.rl_today) {
            selectFilter("DAILY");
        } else if (view.getId() == ViewIds.rl_days) {
            selectFilter("WEEKLY");
        } else if (view.getId() == ViewIds.rl_month) {
            selectFilter("MONTHLY");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedFilter = getArguments().getString("stats_filter_preference");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutIds.layout_date_range_fragment, container, false);
        RelativeLayout rl_today = rootView.findViewById(ViewIds.rl_today);
        RelativeLayout rl_days = rootView.findViewById(ViewIds.rl_days);
        RelativeLayout rl_month = rootView.findViewById(ViewIds.rl_month);


        TextView tv_cancel = rootView.findViewById(ViewIds.tv_cancel);
        TextView tv_submit = rootView.findViewById(ViewIds.tv_submit);

        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        rl_today.setOnClickListener(this);
        rl_days.setOnClickListener(this);
        rl_month.setOnClickListener(this);

        // The argument value read in onCreate is applied here because rootView was still null at
        // that point.
        selectFilter(selectedFilter);

        // The cast throws ClassCastException if the chosen host does not implement
        // StatsFilterListener.
        if (getParentFragment() == null) {
            listener = (StatsFilterListener) getActivity();
        } else {
            listener = (StatsFilterListener) getParentFragment();
        }

        return rootView;
    }
}
