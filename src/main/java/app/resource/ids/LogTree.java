package app.resource.ids;
import timber.log.Timber;

// Discards all log output.
class LogTree extends Timber.Tree {
    /**
     * Empty override, so every priority, tag and throwable is ignored.
     */
    @Override protected void log(int priority, String tag, String message, Throwable t) {}
}
