/*
 * Shows the message list screen. onViewCreated builds the adapter, wires the back button and
 * observers, then requests messages from the view model. Received lists go to the adapter, and
 * errors appear as a snackbar. Tapping a row whose message has a URL opens it through
 * webViewIntent.
 */
package brinomex.com.brinomex.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.databinding.FragmentMessageListViewBinding
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.webViewIntent
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment<FragmentMessageListViewBinding>(), RecyclerItemClickSupport.OnItemClicked {

    override val viewModel: MessagesViewModel by viewModels()

    override fun getAnalyticsScreenName(): String = TAG

    private lateinit var adapter : CcRecyclerAdapter

    override fun onCreateBinding(inflater: LayoutInflater): FragmentMessageListViewBinding {
        return FragmentMessageListViewBinding.inflate(inflater)
    }

    private fun setupListeners() {
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupMessageList() {
        activityUtil.hideBottomNavigation(true)

        adapter = CcRecyclerAdapter(requireContext()).also {
            it.setOnItemClickedListener(this)
        }
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupObservers() {
        viewModel.listItems.observe(viewLifecycleOwner) { messages ->
            if (messages != null && messages.isNotEmpty()) { adapter.addItems(messages) }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if(message.isNotBlank()){ activityUtil.makeErrorSnack(message) }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before super so the destroyed view's RecyclerView stops referencing
        // the adapter, which this field still holds.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    // region RecyclerView Listener
    override fun onRecyclerItemClicked(view: View, position: Int) {
        val item = adapter.getItemAtPosition(position)
        // Rows that are not MessageListItem are ignored, and an empty URL means no link, matching
        // the missing icon.
        if (item is MessageListItem) {
            val url = item.message.url
            if (url.isNotEmpty()) {
                requireActivity().webViewIntent(url)
            }
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObservers, whose callbacks read the lateinit adapter and would
        // otherwise throw UninitializedPropertyAccessException.
        setupMessageList()
        setupListeners()
        setupObservers()
        // The load starts after the observers exist, and its results arrive through them.
        viewModel.getMessages()
    }

    companion object {
        const val TAG: String = "MessagesFragment"

        @JvmStatic
        fun newInstance(): MessagesFragment {
            return MessagesFragment()
        }
    }
}
