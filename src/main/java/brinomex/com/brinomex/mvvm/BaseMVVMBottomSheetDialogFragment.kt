package brinomex.com.brinomex.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseMVVMBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    /**
     * Generated databinding class from layout resource. Data binding class will be null in the following cases:
     *  - Fragment is on its way to be destroyed
     *  - Binding data has not been created for the fragment considering MVVM pattern
     *  (no [onCreateView] override in subclass)
     */
    val binding: B?
        get() = _binding

    open val viewModel: ViewModel? = null

    abstract fun onCreateBinding(inflater: LayoutInflater): B

    @CallSuper
    open fun bindView(inflater: LayoutInflater, container: ViewGroup?): B =
        onCreateBinding(inflater).also {
            if (it is ViewDataBinding) {
                // viewLifecycleOwner exists only from onCreateView until onDestroyView, so
                // bindView must run within that span.
                it.lifecycleOwner = viewLifecycleOwner
                // Data binding variable id of the view model
                viewModel?.run { it.setVariable(199, this) }
            }
        }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? =
        bindView(inflater, container).apply {
            // Stored before the root is read, so binding stays non-null from here until
            // onDestroyView.
            _binding = this
        }.run { binding?.root }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // object lives on.
        _binding = null
    }

}
