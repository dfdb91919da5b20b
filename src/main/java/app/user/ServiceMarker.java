/*
 * Declares an empty marker interface; implementing it tags a type without adding behavior.
 */
package app.user;

public interface ServiceMarker {
}
