package com.sydevo.parent.repo

import com.sydevo.parent.db.InstallMsg
import com.sydevo.parent.db.guardDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The guard tab's messages in guardDb (push puts them there). */
object GuardMsgRepo {
    /** Deletes the install message [msg], then runs [onDone] on the main thread. */
    fun removeMsg(msg: InstallMsg, onDone: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { guardDb.installMsgDao().delete(msg) }
            onDone()
        }
    }
}
