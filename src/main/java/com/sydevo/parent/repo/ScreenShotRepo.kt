package com.sydevo.parent.repo

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.coder.framework.util.Clock
import com.quatatec.babycare.net.launchApi
import com.sydevo.parent.api.apiClient
import com.sydevo.parent.bean.PublishMessageParam
import kotlinx.coroutines.delay

/** The screenshots of the child's phone that arrived, by key; [ready] tells the key of the newest. */
object ScreenShotRepo {
    private const val TIME_OUT = 10_000L
    private val bitmaps = HashMap<String, Bitmap>()
    private var newest: String? = null
    val ready by lazy { MutableLiveData<String>() }

    /** A screenshot was asked for and has not arrived yet. */
    @Volatile
    var waiting = false
        private set

    @Synchronized
    fun getBitmap(key: String): Bitmap? = bitmaps[key]

    @Synchronized
    fun putBitmap(key: String, bitmap: Bitmap) {
        bitmaps[key] = bitmap
        newest = key
        ready.postValue(key)
    }

    /** Asks the child's phone for a screenshot: the key of the one that arrives within 10 s, else null. */
    suspend fun request(): String? {
        waiting = true
        try {
            val before = synchronized(this) { newest }
            val start = Clock.now()
            if (launchApi { apiClient().publishMessage(PublishMessageParam.screenshot()) }?.ok != true) return null
            while (Clock.now() - start < TIME_OUT) {
                synchronized(this) { newest }?.takeIf { it != before }?.let { return it }
                delay(100)
            }
            return null
        } finally {
            waiting = false
        }
    }
}
