/*
 * Empty annotation type with no members and no retention setting.
 */
package app.common.adapters;

public @interface PageTypes {}
