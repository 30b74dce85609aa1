package brinomex.com.brinomex.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like navigation and
 * Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update can be emitted if the observer is active.
 * This LiveData only calls the observable if there's an explicit call to setValue() or call().
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T>  : MutableLiveData<T> {
    /**
     * Only one pending flag is shared by all observers, so whichever observer runs first after a
     * set consumes the value.
     */
    constructor(): super()
    constructor(initialValue: T): super(initialValue)
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) {
            // Clearing the flag here drops re-deliveries of the last value, such as after rotation
            // or re-subscription, and means only the first observer to run is notified.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue because that call dispatches to active observers at once, and
        // they must already see the flag.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        value = null
    }

    companion object {
        private val TAG = SingleLiveEvent::class.java.simpleName
    }
}
