/*
 * Adapts a Kotlin lambda into a LiveData Observer of any value, so one lambda can be added and
 * later removed as an observer.
 */
package brinomex.com.brinomex.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the lambda that equals compares, both here and in other FunctionAdapter observers.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one lambda match as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Each value LiveData delivers, null included, goes straight to the lambda.
     */
    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
