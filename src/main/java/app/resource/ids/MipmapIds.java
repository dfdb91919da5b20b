package app.resource.ids;

/**
 * A constants-only holder for a single id. It cannot be instantiated.
 */
public final class MipmapIds {

    private MipmapIds() {
    }

    /**
     * 2131689472 is a compile-time constant inlined into callers. It equals no value in ViewIds or
     * MenuIds.
     */
    public static final int ic_launcher = 2131689472;
}
