/*
 * Shows a completion screen whose header, message and button texts depend on a type string taken
 * from the fragment arguments. newInstance builds that argument bundle, and onCreate reads the
 * type back. onViewCreated binds the matching strings and the fragment itself into the layout
 * binding. The click handlers either navigate according to the type or pop the back stack.
 */
package brinomex.com.brinomex.ui.refercontact.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentReferContactCompleteViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferContactCompleteFragment : Hilt_ReferContactCompleteFragment<FragmentReferContactCompleteViewBinding>() {

    companion object {
        const val TAG = "ReferContactCompleteFragment"
        const val TYPEKEY = "type_key"
        const val REFER = "refer"
        const val CONTACT = "contact"

        @JvmStatic
        fun newInstance(type: String) = Bundle().apply {
            putString(TYPEKEY, type)
        }
    }

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    private lateinit var type: String

    override fun getAnalyticsScreenName(): String = "ReferContactCompleteFragment"

    override fun onCreateBinding(inflater: LayoutInflater): FragmentReferContactCompleteViewBinding {
        return FragmentReferContactCompleteViewBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key gives REFER. Any other string is kept as it
        // is.
        type = arguments?.getString(TYPEKEY) ?: REFER
    }

    fun onReferAnotherMemberClicked() {
        // A type other than REFER or CONTACT matches no branch, so the click then does nothing.
        when (type) {
            REFER -> {
                findNavController().navigate(R.id.V)
            }
            CONTACT -> {
                findNavController().navigate(R.id.A)
            }
        }
    }

    fun onReturnToDashboardClicked() {
        // The Boolean that popBackStack returns is ignored.
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityUtil.hideBottomNavigation(true)

        binding?.apply {
            toolbar.setNavigationOnClickListener {  }
            fragment = this@ReferContactCompleteFragment
            // For an unmatched type, all three texts become empty strings.
            buttonText = when (type) {
                REFER -> getString(R.string.O5)
                CONTACT -> getString(R.string.c0)
                else -> ""
            }
            messageText = when (type) {
                REFER -> getString(R.string.K5)
                CONTACT -> getString(R.string.Z)
                else -> ""
            }
            headerText = when (type) {
                REFER -> getString(R.string.N5)
                CONTACT -> getString(R.string.b0)
                else -> ""
            }
        }
    }

}
