/*
 * Holds five distinct compile-time int id constants, 2131623936 to 2131623947, inlined into
 * callers; the private constructor blocks instantiation.
 */
package app.resource.ids;

public final class MenuIds {

    private MenuIds() {
    }

    public static final int browser = 2131623938;
    public static final int menu_analytics = 2131623940;
    public static final int menu_bottom_navigation = 2131623941;
    public static final int usage_profile = 2131623947;
    public static final int activity_home_drawer = 2131623936;
}
