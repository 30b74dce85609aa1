package com.nortafen.sdk.residential.network.websocket;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A locking mechanism that blocks the caller until it is released or, optionally, until a
 * certain amount of time has passed.
 */
public class FunctionLock {
  private CountDownLatch latch;

  /**
   * Counts down the old latch first, so its waiters are freed before a fresh single-count latch
   * replaces it.
   */
  private void reset() {
    release();
    latch = new CountDownLatch(1);
  }

  public void waitForRelease() throws InterruptedException {
    await(0, true);
  }

  private void await(long millis, boolean indefinite) throws InterruptedException {
    try {
      if (indefinite) {
        latch.await();
      }
      else {
        latch.await(millis, TimeUnit.MILLISECONDS);
      }
    }
    catch (InterruptedException e) {
      reset();

      throw e;
    }
  }

  /**
   * Returns at timeout even without a release; callers cannot tell which happened.
   */
  public void waitForRelease(long millis) throws InterruptedException {
    await(millis, false);
  }

  public FunctionLock() {
    reset();
  }

  public void release() {
    if (latch != null) {
      latch.countDown();
    }
  }
}
