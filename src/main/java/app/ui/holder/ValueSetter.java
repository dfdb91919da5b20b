/*
 * Lets a view holder fill its views from one item.
 */
package app.ui.holder;

public interface ValueSetter<T> {
    void set(T item);
}
