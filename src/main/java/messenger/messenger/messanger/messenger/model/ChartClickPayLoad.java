package messenger.messenger.messanger.messenger.model;

import java.io.Serializable;

/**
 * Which chart the usage screen shows: foreground durations or launch counts. Travels as the
 * "chart_pay_load" extra.
 */
public class ChartClickPayLoad implements Serializable {

    private boolean durationCharts;

    public ChartClickPayLoad(boolean durationCharts) {
        this.durationCharts = durationCharts;
    }

    public boolean isDurationCharts() {
        return durationCharts;
    }

    public void setDurationCharts(boolean durationCharts) {
        this.durationCharts = durationCharts;
    }
}
