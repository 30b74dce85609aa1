/*
 * Loads messages from the repository and turns them into a sectioned list for a recycler view.
 * getMessages fetches the message list and the stored old message IDs in parallel on the IO
 * dispatcher. A successful response goes to setupMessageListItems, and any other response posts an
 * error string. setupMessageListItems groups the messages under headers, saves them and publishes
 * the list and the empty-state flag with postValue, since it runs off the main thread.
 */
package brinomex.com.brinomex.ui.messages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brinomex.com.brinomex.R
import brinomex.com.brinomex.extensions.getBaseResponseErrorString
import brinomex.com.brinomex.models.MessageModel
import brinomex.com.brinomex.mvvm.BaseAndroidViewModel
import brinomex.com.brinomex.network.repos.interfaces.IMessagesRepository
import brinomex.com.brinomex.ui.common.LargeHeaderListItem
import brinomex.com.brinomex.util.SingleLiveEvent
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view model that fetches messages from the API and displays them.
 */
@HiltViewModel
class MessagesViewModel @Inject constructor(
    app: Application,
    private val messagesRepository: IMessagesRepository
) : BaseAndroidViewModel(app) {
    /**
     * Show the empty state if there are no messages
     */
    val showEmptyState = MutableLiveData(false)

    /**
     * A list of notifications to display
     */
    val listItems = MutableLiveData<List<BaseRecyclerItem>>()

    /**
     * An error message to display
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Groups the messages into geofence, new and old sections, saves them and publishes the list
     */
    private suspend fun setupMessageListItems(messageListResponse: NetworkResponse.Success<BaseApiSuccess<List<MessageModel>>>, oldIds: List<String>) {
        val list = ArrayList<BaseRecyclerItem>()

        val messages = messageListResponse.body.content
        val newItems = ArrayList<MessageListItem>()
        val oldItems = ArrayList<MessageListItem>()
        val geofenceItems = ArrayList<MessageListItem>()
        // Messages are sorted oldest first by publishDate. Null content leaves sortedMessages
        // null, so no items are built and the empty state is shown.
        val sortedMessages = messages?.sortedBy { it.publishDate }


        // The geofence check comes first, so a geofence message stays in the geofence section even
        // if its ID is old. Example: with oldIds [a] and messages a, b (geofence) and c, the
        // result is geofence [b], new [c], old [a].
        if(oldIds.isNotEmpty()) {
            sortedMessages?.forEach { message ->
                when {
                    message.type == MessageModel.Type.GEOFENCE -> {
                        geofenceItems.add(MessageListItem(message))
                    }
                    oldIds.contains(message.id) -> {
                        oldItems.add(MessageListItem(message))
                    }
                    else -> {
                        newItems.add(MessageListItem(message, true))
                    }
                }
            }
        } else {
            // With no old IDs, every non-geofence message counts as new. Geofence items are also
            // passed true here, unlike in the branch above.
            sortedMessages?.forEach { message ->
                when(message.type){
                    MessageModel.Type.GEOFENCE -> {
                        geofenceItems.add(MessageListItem(message, true))
                    }
                    else -> {
                        newItems.add(MessageListItem(message, true))
                    }
                }
            }
        }

        // Sections are appended in a fixed order of geofence, new, old, and each header is added
        // only when its section has items.
        if (geofenceItems.isNotEmpty()) {
            list.add(LargeHeaderListItem(getContext().getString(R.string.q4)))
            list.addAll(geofenceItems)
        }

        if (newItems.isNotEmpty()) {
            list.add(LargeHeaderListItem(getContext().getString(R.string.p4)))
            list.addAll(newItems)
        }

        if (oldItems.isNotEmpty()) {
            list.add(LargeHeaderListItem(getContext().getString(R.string.o4)))
            list.addAll(oldItems)
        }

        // Saving happens after grouping, so the grouping above uses the IDs read before this save.
        if(messages?.isNotEmpty() == true){
            messagesRepository.saveMessages(messages)
        }

        if (list.isNotEmpty())
            showEmptyState.postValue(false)
        else
            showEmptyState.postValue(true)

        listItems.postValue(list)
    }

    /**
     * Get all messages available to display
     */
    fun getMessages() {
        // This is set directly because it runs on the caller's thread. Later updates use postValue
        // from the IO context.
        isLoading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Both repository calls start at once, and both are awaited before anything is
                // published.
                val messageListDeferred = async {
                    messagesRepository.getMessagesList()
                }

                val oldMessagesIdDeferred = async {
                    messagesRepository.getAllOldMessageIds()
                }

                val oldIds = oldMessagesIdDeferred.await()
                val messageListResponse = messageListDeferred.await()

                isLoading.postValue(false)

                when(messageListResponse) {
                    is NetworkResponse.Success -> {
                        setupMessageListItems(messageListResponse, oldIds)
                    }
                    else -> {
                        // A non-success response becomes a single error event, and the list and
                        // empty state keep their previous values.
                        errorMessage.postValue(messageListResponse.getBaseResponseErrorString())
                    }
                }
            }
        }
    }
}
