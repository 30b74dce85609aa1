/*
 * Builds a fragment's view binding on its first read through viewBinder and caches it. An observer
 * on the view lifecycle clears the cache when that view is destroyed, so the next view gets a
 * fresh binding.
 */
package com.galtavel.golflogix.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T>

/**
 * Makes the binding of the fragment's view on first read and keeps it until that view is
 * destroyed.
 */
class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    private val viewBinder: (F) -> T
) : ViewBindingProperty<F, T> {

    private var viewBinding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val binding = viewBinder(thisRef)
        // A binding made after the view lifecycle is DESTROYED is returned but not cached, since
        // no onDestroy would ever come to clear it.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewBinding = null
                }
            })
            viewBinding = binding
        }
        return binding
    }
}
