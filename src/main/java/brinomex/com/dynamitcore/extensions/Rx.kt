/*
 * Subscribes an Observable with its work on the IO scheduler and its callbacks on the main thread.
 * The one-callback form only logs errors. The two-callback form logs them and then passes them on.
 * observeWith is the JVM name of the top-level form.
 */
package brinomex.com.dynamitcore.extensions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Errors are only logged, so the stream ends without notifying the caller. The caller owns the
 * returned Disposable and must dispose it.
 */
fun <T> Observable<T>.observe(onSubscribe: (T) -> Unit): Disposable {
    // subscribeOn moves the subscription and upstream work onto the IO pool; observeOn moves both
    // callbacks to the main thread, so they may touch views.
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onSubscribe(it)
        }, {
            // A throwable without a message logs a placeholder text.
            Timber.e("RxKtExecuteError: %s", it.message ?: "Throwable message was null.")
        })
}

fun <T> Observable<T>.observe(
    onSubscribe: (T) -> Unit, onError: (Throwable) -> Unit
): Disposable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onSubscribe(it)
        }, {
            // The error is logged before onError runs, so it is recorded even if onError throws.
            Timber.e("RxKtExecuteError: %s", it.message ?: "Throwable message was null.")
            onError(it)
        })

}

/**
 * observe in the call form observe(observable, onNext, onError), for the presenters that use it.
 */
@JvmName("observeWith")
fun <T> observe(
    observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit
): Disposable = observable.observe(onNext, onError)
