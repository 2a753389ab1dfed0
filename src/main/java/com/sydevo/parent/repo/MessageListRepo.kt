package com.sydevo.parent.repo

import com.sydevo.parent.db.guardDb
import com.sydevo.parent.holder.MessageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The parent's messages: the apps the child installed, newest first, as the push service told them (guardDb). */
class MessageListRepo {
    suspend fun loadMessages(): List<MessageData> = withContext(Dispatchers.IO) {
        guardDb.installMsgDao().getAll().asReversed().map {
            MessageData("安装提醒", "你的小宝贝安装了新应用：${it.appName}", it.installAt)
        }
    }
}
