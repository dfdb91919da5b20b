package app.messages.data;

import io.reactivex.functions.BiFunction;

/** Passes the retry attempt number through; after the fourth retry the error goes on. */
public final class RetryCounter implements BiFunction<Throwable, Integer, Integer> {
    /**
     * Stateless, so one shared instance serves every retry chain.
     */
    public static final RetryCounter INSTANCE = new RetryCounter();
    
    private RetryCounter() {
      
    }

    /**
     * With zipWith, the attempt comes from the paired range, 1 to 5; the fifth failure is passed
     * on, so the subscriber's onError runs instead of a silent completion.
     */
    @Override
    public final Integer apply(Throwable error, Integer attempt) throws Exception {
      if (attempt > 4)
        throw error instanceof Exception ? (Exception) error : new Exception(error);
      return attempt;
    }
}
