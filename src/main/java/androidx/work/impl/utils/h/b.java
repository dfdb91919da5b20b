package androidx.work.impl.utils.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Backs the background executor with one thread. The main executor posts to a Handler on the main
 * looper.
 */
public class b implements a {
    private final Handler a;
    private final Executor b;
    private final ThreadFactory d;
    private final ExecutorService e;

    /**
     * volatile because the factory writes it on the thread that creates workers, while a() may
     * read it from any thread.
     */
    volatile Thread c;

    public b() {
        a = new Handler(Looper.getMainLooper());
        b = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                // Delegates to b(Runnable), so tasks run through Handler.post on the main looper.
                b.this.b(runnable);
            }
        };
        d = new ThreadFactory() {

            // Only touched inside newThread. Names run -thread-0, -thread-1, ... as replacement
            // workers are created.
            private int b = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                thread.setName("WorkManager-" + "WorkManagerTaskExecutor"
                        + "-thread-" + b);
                b++;
                // Keeps the newest worker for a(). Stays null until the first task makes the
                // executor create its thread.
                c = thread;
                return thread;
            }
        };
        e = Executors.newSingleThreadExecutor(d);
    }

    /**
     * Executes {@code runnable} on a background thread.
     *
     * @param runnable The runnable to execute
     */
    @Override
    public void a(Runnable runnable) {
        e.execute(runnable);
    }

    /**
     * Executes {@code runnable} on main thread.
     *
     * @param runnable The runnable to execute
     */
    public void b(Runnable runnable) {
        a.post(runnable);
    }

    /**
     * Returns a background executor that executes all tasks on a serial
     * queue, that run on an independent thread.
     *
     * @return A serial background executor
     */
    @Override
    public Executor c() {
        return e;
    }

    @Override
    public Thread a() {
        return c;
    }

    /**
     * Returns the main thread executor, which executes all tasks on
     * {@link android.os.Looper#getMainLooper()}.
     *
     * @return A main thread executor.
     */
    @Override
    public Executor b() {
        return b;
    }
}
