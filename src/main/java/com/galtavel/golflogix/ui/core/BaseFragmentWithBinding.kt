/*
 * Keeps the inflated binding only between onCreateView and onDestroyView; reading binding outside
 * that window throws.
 */
package com.galtavel.golflogix.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A fragment whose layout is a data-bound one: binding is there from onCreateView to
 * onDestroyView.
 */
abstract class BaseFragmentWithBinding<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : BaseFragment(layoutId) {

    private var _binding: VB? = null

    /**
     * The non-null assertion makes a read after onDestroyView fail at once, with a
     * NullPointerException, instead of returning a stale view tree.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view tree be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
