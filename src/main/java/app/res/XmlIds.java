/*
 * Three int constants; remote_configs_default, assigned in the static initializer, is read at run
 * time, not inlined.
 */
package app.res;

public final class XmlIds {
    public static final int remote_configs_default;
    public static final int network_security_config = 2132017152;
    public static final int provider_paths = 2132017153;

    static {
        remote_configs_default = 2132017154;
    }

    private XmlIds() {}
}
