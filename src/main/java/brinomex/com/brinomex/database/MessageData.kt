/*
 * Rows are built from MessageModel through fromMessage and saved through MessageDataDAO, which
 * reads them back by dfId; the message_id index is not unique.
 */
package brinomex.com.brinomex.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import brinomex.com.brinomex.models.MessageModel

/**
 * Stores the id of a received message together with the dfId it belongs to.
 */
@Entity(indices = [Index(value = ["message_id"])])
data class MessageData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "message_id") var messageId: String = "",
    @ColumnInfo(name = "dfid") var dfId: String = ""
) {
    companion object {
        /**
         * Leaves id at 0 so Room assigns a fresh key on insert; one MessageModel saved under two
         * dfIds yields two rows.
         */
        fun fromMessage(messageModel: MessageModel, dfId: String): MessageData {
            var messageData = MessageData()
            messageData.messageId = messageModel.id
            messageData.dfId = dfId
            return messageData
        }
    }
}
