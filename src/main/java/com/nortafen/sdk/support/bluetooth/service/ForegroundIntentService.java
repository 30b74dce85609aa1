/*
 * Base for services that handle each start request on one private background thread, in the order
 * the requests arrive. onCreate starts a HandlerThread named by the constructor argument.
 * onStartCommand wraps each Intent in a Message for that thread's handler. The handler drops
 * intents that are null or whose action Assert.notNull rejects, and passes the rest to the
 * subclass's onHandleIntent. Exceptions are logged so later intents still run, and onDestroy quits
 * the looper, discarding work not yet started.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

/**
 * Handles incoming intents asynchronously on a single background thread.
 */
public abstract class ForegroundIntentService extends Service {

	private volatile Looper mServiceLooper;
	private volatile Handler mHandler;

	public final class ServiceHandler extends Handler {

		public ServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				handleIntent((Intent) msg.obj);
			} catch (Exception e) {
				Unilog.e(e);
			}
		}
	}

	private String mName;

	public abstract void onHandleIntent(Intent intent);

	public ForegroundIntentService(String name) {
		super();
		mName = name;
	}

	public void handleIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		if (Assert.notNull(intent.getAction()) == false) {
			return;
		}

		onHandleIntent(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// We don't provide binding, so return null
		return null;
	}

	@Override
	public void onCreate() {
		try {
			super.onCreate();
		} catch (Exception e) {
		    Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error: ");
        }

		HandlerThread thread = new HandlerThread(mName);
		thread.start();

		mServiceLooper = thread.getLooper();
		mHandler = new ServiceHandler(mServiceLooper);
	}

	@Override
	public void onDestroy() {
	    try {
            super.onDestroy();
        } catch (Exception e) {
	        Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error: ");
        }

		if (mServiceLooper != null) {
			mServiceLooper.quit();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Relies on onCreate having built mHandler, which holds because the platform calls
		// onCreate before any onStartCommand.
		Message msg = mHandler.obtainMessage();
		msg.arg1 = startId;
		msg.obj = intent;
		mHandler.sendMessage(msg);

		// START_STICKY lets the system restart the service with a null intent, which handleIntent
		// ignores.
		return START_STICKY;
	}

	public void shutdown() {
		stopSelf();
	}
}
