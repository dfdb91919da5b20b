package app.resource.ids;

// Discards all log output.
class LogTree extends l.a.a.b {
    /**
     * Empty override, so every priority, tag and throwable is ignored.
     */
    @Override protected void a(int priority, String tag, String message, Throwable t) {}
}
