package androidx.work.impl.utils.h;

import java.util.concurrent.Executor;

/**
 * Abstraction over the main-thread executor and the single serial background executor used for
 * internal tasks.
 */
public interface a {

    /**
     * Executes {@code runnable} on a background thread.
     *
     * @param runnable The runnable to execute
     */
    public void a(Runnable runnable);

    /**
     * Returns the main thread executor, which executes all tasks on
     * {@link android.os.Looper#getMainLooper()}.
     *
     * @return A main thread executor.
     */
    public Executor b();

    /**
     * Returns a background executor that executes all tasks on a serial
     * queue running on an independent thread.
     *
     * @return A serial background executor
     */
    public Executor c();

    /**
     * @return the {@code Thread} currently assigned to the background executor
     * or null if there isn't one.
     */
    public Thread a();
}
