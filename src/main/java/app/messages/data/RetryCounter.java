package app.messages.data;

import io.reactivex.functions.BiFunction;

/** Passes the retry attempt number through, ignoring the error. */
public final class RetryCounter implements BiFunction<Throwable, Integer, Integer> {
    /**
     * Stateless, so one shared instance serves every retry chain.
     */
    public static final RetryCounter INSTANCE = new RetryCounter();
    
    private RetryCounter() {
      
    }

    /**
     * With zipWith, the attempt comes from the paired range, 1 to 4.
     */
    @Override
    public final Integer apply(Throwable error, Integer attempt) throws Exception {
      return attempt;
    }
}
