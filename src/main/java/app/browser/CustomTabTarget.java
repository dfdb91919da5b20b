/*
 * Package-private marker interface with no members, implemented by CustomTabLauncher.
 */
package app.browser;

interface CustomTabTarget {
}
