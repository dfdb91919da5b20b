package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

/**
 * Usage-screen row offering duration statistics, with whether usage access is switched on.
 */
public class DurationStatisticsModel implements TypeAwareModel {

    public static final int TYPE = 20;

    public boolean isUsageStatSwitchEnabled;

    @Override
    public int getType() {
        return TYPE;
    }
}
