/*
 * Turns a stream of errors into retry signals: each error either yields a timer that fires after a
 * delay that doubles every time, or is re-emitted once the attempt count reaches maxRetries.
 */
package com.nortafen.sdk.common;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * ReactiveX utility for implementing retries.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    /**
     * Both counters live in the instance and apply does not reset them, so one instance's budget
     * spans every error it handles.
     */
    private int retryCount;

    private int delayMillis;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(final Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(throwable -> {
                    ++retryCount;

                    // With maxRetries 3 and delay 1000, the first two errors wait 1000 and then
                    // 2000 ms, and the third is re-emitted, so 3 allows two retries.
                    if (retryCount < maxRetries) {
                        Observable<Long> retry = Observable.timer(delayMillis,
                                TimeUnit.MILLISECONDS);
                        delayMillis *= 2;
                        return retry;

                    } else {
                        return Observable.error(throwable);
                    }
                });
    }
}
