package messenger.messenger.messanger.messenger.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The periods the usage statistics cover, as stored under "stats_filter_preference".
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({StatType.DAILY, StatType.WEEKLY, StatType.MONTHLY})
public @interface StatType {
    String DAILY = "DAILY";
    String WEEKLY = "WEEKLY";
    String MONTHLY = "MONTHLY";
}
