package messenger.messenger.messanger.messenger.model;

/**
 * Usage-statistics figures of one app, or of all apps together, over the chosen period.
 */
public class UsageDataSet {

    private final UsageStatData usageStatData;

    public UsageDataSet(long totalTimeInForeground) {
        usageStatData = new UsageStatData(totalTimeInForeground);
    }

    public UsageStatData getUsageStatData() {
        return usageStatData;
    }

    public static class UsageStatData {
        /**
         * Time in the foreground, in milliseconds.
         */
        public final long totalTimeInForeground;

        public UsageStatData(long totalTimeInForeground) {
            this.totalTimeInForeground = totalTimeInForeground;
        }
    }
}
