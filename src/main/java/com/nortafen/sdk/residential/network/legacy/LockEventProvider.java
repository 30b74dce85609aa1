/*
 * Passes lock-history results sent through LocalBroadcastManager on to a listener.
 * registerListener stores the listener weakly, removes any earlier receiver, and registers a new
 * one for the success, failure and connection-failure actions. For the success action the receiver
 * parses the payload with Gson into Events and delivers it with the lock UUID; it reports every
 * other action as an error. The receiver stays registered until unregisterListener removes it.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.nortafen.sdk.residential.network.legacy.model.Events;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.UUID;

public class LockEventProvider {
   private BroadcastReceiver receiver = null;
   /**
    * Both references are weak, so this object keeps neither the context nor the listener alive;
    * once the listener is collected, incoming broadcasts are ignored.
    */
   private WeakReference<Context> contextRef;
   private WeakReference<LockEventProvider.LockEventListener> listenerRef;
   private Gson gson = new Gson();

   private LockEventProvider.LockEventListener getListener() {
      return this.listenerRef.get();
   }

   public LockEventProvider(Context context) {
      this.contextRef = new WeakReference<>(context);
   }

   public void registerListener(LockEventProvider.LockEventListener listener) {
      this.listenerRef = new WeakReference<>(listener);
      if (this.receiver != null) {
         this.unregisterListener();
      }

      this.receiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LockEventProvider.LockEventListener currentListener;
            if ((currentListener = LockEventProvider.this.getListener()) == null) {
               return;
            } else if (Objects.equals(action, "com.nortafen.kevo.USER_GET_LOCK_HISTORY_SUCCESS_BROADCAST")) {
               String eventsJson = intent.getStringExtra("com.nortafen.kevo.LOCK_EVENT_KEY");
               // The lock id extra is cast to UUID and the events JSON is parsed with Gson; a
               // missing JSON extra makes Gson return null for the events.
               currentListener.onLockEventsReceived((UUID)intent.getSerializableExtra("com.nortafen.kevo.LOCK_ID_KEY"), LockEventProvider.this.gson.fromJson(eventsJson, Events.class));
            } else {
               currentListener.onLockEventsGetError();
            }

         }
      };
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.nortafen.kevo.USER_GET_LOCK_HISTORY_SUCCESS_BROADCAST");
      filter.addAction("com.nortafen.kevo.USER_GET_LOCK_HISTORY_FAIL_BROADCAST");
      filter.addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST");
      LocalBroadcastManager.getInstance(this.contextRef.get()).registerReceiver(this.receiver, filter);
   }

   public void unregisterListener() {
      LocalBroadcastManager.getInstance(this.contextRef.get()).unregisterReceiver(this.receiver);
      this.receiver = null;
   }

   public interface LockEventListener {
      void onLockEventsReceived(UUID lockId, Events events);

      void onLockEventsGetError();
   }
}
