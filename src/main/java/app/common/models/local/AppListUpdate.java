/*
 * Bundles a list of typed models with an update type and a position. The single-argument
 * constructor sets type 5 and leaves position at 0.
 */
package app.common.models.local;

import app.common.models.TypeAwareModel;

import java.util.List;

public class AppListUpdate<T extends TypeAwareModel> {
    public final List<T> appCards;
    public int type, position;

    public AppListUpdate(List<T> appCards, int type, int position) {
        this.appCards = appCards;
        this.type = type;
        this.position = position;
    }

    public AppListUpdate(List<T> appCards) {
        this.appCards = appCards;
        this.type = 5;
    }
}
