/*
 * Keeps received messages in a local database, keyed by the dfId from shared preferences, and
 * fetches the message list from the API. The coroutine methods back the interface, and the Rx
 * methods mirror them. The stored ids can be compared with a fetched list before saving.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.database.CcDataBase
import brinomex.com.brinomex.database.MessageData
import brinomex.com.brinomex.models.MessageModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.repos.interfaces.IMessagesRepository
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import io.reactivex.Observable

class MessagesRepository (private val apiService: ApiService,
                          private val ccDataDao: CcDataBase?,
                          private val sharedPreferencesUtil: SharedPreferencesUtil
) : IMessagesRepository {

    override suspend fun getAllOldMessageIds(): List<String> {
        // Returns an empty list when the database or its DAO is null. A missing dfId falls back to
        // an empty-string key.
        return ccDataDao?.messageDataDao()?.getAll(sharedPreferencesUtil.getDfId() ?: "")?.map { it.messageId } ?: listOf()
    }

    fun getAllOldMessageIdsRx() : Observable<List<String>>{
        // Observable.just evaluates its argument eagerly, so the query runs when this method is
        // called. Subscribers then get that snapshot.
        return Observable.just(ccDataDao?.messageDataDao()?.getAllRx(sharedPreferencesUtil.getDfId() ?: "")!!.map { it.messageId })
    }

    override suspend fun getMessagesList(): NetworkResponse<BaseApiSuccess<List<MessageModel>>, BaseErrorResponse> {
        return apiService.getMessageList()
    }

    fun getMessagesListRx() : Observable<List<MessageModel>>{
        // Drops the success wrapper and emits only its content list.
        return apiService.getMessageListRx().map { it.content }
    }

    override suspend fun saveMessages(messages: List<MessageModel>) {
        // Each message is stored with the current dfId. If the database is null, nothing is
        // written.
        ccDataDao?.messageDataDao()?.insertAll(messages.map { MessageData.fromMessage(it, sharedPreferencesUtil.getDfId() ?: "") }.toMutableList()) ?: return
    }
}
