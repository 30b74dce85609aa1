/*
 * Declares message access: a suspend network fetch of the message list, plus saving messages and
 * reading the ids of old messages.
 */
package brinomex.com.brinomex.network.repos.interfaces

import brinomex.com.brinomex.models.MessageModel
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse

interface IMessagesRepository {
    suspend fun getMessagesList(): NetworkResponse<BaseApiSuccess<List<MessageModel>>, BaseErrorResponse>
    suspend fun saveMessages(messages: List<MessageModel>)
    suspend fun getAllOldMessageIds(): List<String>
}
