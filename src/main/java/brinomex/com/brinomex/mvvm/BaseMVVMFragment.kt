package brinomex.com.brinomex.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import brinomex.com.brinomex.mvp.OnBackPressedListener
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService

import javax.inject.Inject

abstract class BaseMVVMFragment<B : ViewBinding> : Fragment(), OnBackPressedListener {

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

    /**
     * Calls viewLifecycleOwner, which throws outside the onCreateView to onDestroyView span.
     */
    @CallSuper
    open fun bindView(inflater: LayoutInflater, container: ViewGroup?): B =
        onCreateBinding(inflater).also {
            if (it is ViewDataBinding) {
                // Without a lifecycle owner, LiveData bound in the layout would not update the
                // views.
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
        // object stays on the back stack.
        _binding = null
    }

    /**
     * lateinit: reading these before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var activityUtil: CcActivityUtil

    abstract fun getAnalyticsScreenName(): String

    /**
     * Does nothing by default, so back presses get no extra handling unless a subclass overrides
     * this.
     */
    override fun handleBackPress() = Unit

}
