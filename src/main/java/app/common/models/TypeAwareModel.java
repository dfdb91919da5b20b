/*
 * Contract for list models that report an int view type, which ListAdapter reads.
 */
package app.common.models;

public interface TypeAwareModel {
    int getType();
}
