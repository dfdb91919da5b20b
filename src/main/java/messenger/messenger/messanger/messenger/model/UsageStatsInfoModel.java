package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

/**
 * Usage-screen summary row: total foreground time, total launches and days since install.
 */
public class UsageStatsInfoModel implements TypeAwareModel {

    public static final int TYPE = 21;

    public UsageDataSet usageDataSet;
    public String totalTime;
    public int totalLaunchCount;
    public int totalDays;

    @Override
    public int getType() {
        return TYPE;
    }
}
