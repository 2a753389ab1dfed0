/*
 * Times a block in wall-clock milliseconds and logs the cost with the current thread's name.
 */
package app.timing

import android.util.Log

/** 执行 block 并打印耗时及所在线程 */
inline fun <T> measureTime(
    tag: String,
    msg: String,
    block: () -> T
): T {
    val start = System.currentTimeMillis()
    // The block's value is returned unchanged; if it throws, nothing is logged.
    val result = block()
    val end = System.currentTimeMillis()
    val costTime = end - start
    val thread = Thread.currentThread()
    Log.d(tag, "[$msg] consume time = $costTime, thread = ${thread.name}")
    return result
}
