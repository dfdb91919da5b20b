/*
 * Plain model whose view type is fixed at construction and returned unchanged by getType.
 */
package app.common.models;

public class TypeAwareModelImpl implements TypeAwareModel {
    private final int type;
    public TypeAwareModelImpl(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }
}
