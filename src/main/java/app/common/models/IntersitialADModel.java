/*
 * List model carrying an ad unit id that always reports view type 11.
 */
package app.common.models;

public class IntersitialADModel implements TypeAwareModel {
    public String adUnitId;
    @Override
    public  int getType() {
        return 11;
    }
}
