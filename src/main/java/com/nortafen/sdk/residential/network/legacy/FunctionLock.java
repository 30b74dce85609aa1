/*
 * Wraps a one-count CountDownLatch so that one thread can block until another calls release, with
 * or without a timeout. The timed wait returns on expiry without saying whether release happened.
 */
package com.nortafen.sdk.residential.network.legacy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FunctionLock {
   private CountDownLatch mutex;

   private void reset() {
      this.release();
      this.mutex = new CountDownLatch(1);
   }

   public void waitForRelease() throws InterruptedException {
      this.awaitRelease(0L, true);
   }

   private void awaitRelease(long timeoutMillis, boolean indefinitely) throws InterruptedException {
      try {
         if (indefinitely) {
            this.mutex.await();
         } else {
            this.mutex.await(timeoutMillis, TimeUnit.MILLISECONDS);
         }
      } catch (InterruptedException e) {
         // On interruption the old latch is counted down, which wakes any other waiters, and a
         // fresh latch replaces it before the exception is rethrown.
         this.reset();
         throw e;
      }
   }

   public void waitForRelease(long timeoutMillis) throws InterruptedException {
      this.awaitRelease(timeoutMillis, false);
   }

   public FunctionLock() {
      this.reset();
   }

   public void release() {
      if (this.mutex != null) {
         this.mutex.countDown();
      }

   }
}
