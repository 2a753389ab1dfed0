package com.sydevo.parent.repo

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

/** The screenshots of the child's phone that arrived, by key; [ready] tells the key of the newest. */
object ScreenShotRepo {
    private val bitmaps = HashMap<String, Bitmap>()
    val ready by lazy { MutableLiveData<String>() }

    @Synchronized
    fun getBitmap(key: String): Bitmap? = bitmaps[key]

    @Synchronized
    fun putBitmap(key: String, bitmap: Bitmap) {
        bitmaps[key] = bitmap
        ready.postValue(key)
    }
}
