/*
 * Fragment extensions that return view-binding properties; both factory-based overloads build an
 * (F) -> T binder and pass it to the first overload.
 */
package com.galtavel.golflogix.delegate

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Wraps the binder in a FragmentViewBindingProperty.
 */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    viewBinder: (F) -> T
): ViewBindingProperty<F, T> = FragmentViewBindingProperty(viewBinder)

/**
 * Binds the child with the given id; requireView throws if the fragment has no view, and `!!`
 * throws if the id is missing.
 */
@JvmName("viewBindingFragment")
fun <T : ViewBinding> Fragment.viewBindingFragment(vbFactory: (View) -> T, @IdRes viewBindingRootId: Int) = viewBindingFragment<Fragment, T>{
 vbFactory(it.requireView().findViewById<View>(viewBindingRootId)!!)
}

/**
 * With no viewProvider, the fragment's root view is bound.
 */
@JvmName("viewBindingFragment")
fun  <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(vbFactory: (View) -> T, viewProvider:(F)->View = {
    it.requireView()}) = viewBindingFragment<F, T>{
    vbFactory(viewProvider(it))
}
