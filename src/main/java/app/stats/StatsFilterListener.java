package app.stats;

/**
 * Host of the date range dialog: told the period chosen (a StatType value).
 */
public interface StatsFilterListener {
    void onFilterSelected(String statType);
}
