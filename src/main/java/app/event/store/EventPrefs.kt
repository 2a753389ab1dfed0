/*
 * Stores event values as key-value pairs in the private SharedPreferences file FILE_NAME, reached
 * through the Application given to setContext. setContext must run before any other call, because
 * every read and write dereferences that context with !!. Each put, remove and clear opens a fresh
 * editor, makes one change and passes it to EditorApplier. EditorApplier invokes apply() found by
 * reflection and, if that call throws, commits on a background thread.
 */
package app.event.store

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method
import java.util.concurrent.Executors

object EventPrefs {
    /**
     * Null until setContext runs, and getSp and openEditor throw NullPointerException while it is
     * null.
     */
    private var sContext: Application? = null

    fun setContext(context: Application?) {
        this.sContext = context
    }

    const val FILE_NAME = "sp_event"

    private fun getSp(): SharedPreferences {
        // The preferences are looked up again on each call, and MODE_PRIVATE limits the file to
        // this app.
        return sContext!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    // ================== putXXX ==================

    fun putString2(key: String?, value: String?) {
        val editor = getSp().edit()
        editor.putString(key, value)
        // Each put applies one key by itself, so setting three keys means three separate writes.
        EditorApplier.applyEditor(editor)
    }

    fun putInt2(key: String?, value: Int) {
        val editor = getSp().edit()
        editor.putInt(key, value)
        EditorApplier.applyEditor(editor)
    }

    fun putLong2(key: String?, value: Long) {
        val editor = getSp().edit()
        editor.putLong(key, value)
        EditorApplier.applyEditor(editor)
    }

    fun putFloat2(key: String?, value: Float) {
        val editor = getSp().edit()
        editor.putFloat(key, value)
        EditorApplier.applyEditor(editor)
    }

    fun putBoolean2(key: String?, value: Boolean) {
        val editor = getSp().edit()
        editor.putBoolean(key, value)
        EditorApplier.applyEditor(editor)
    }

    /**
     * Does the same lookup as getSp but returns an editor, and the set, remove and clear methods
     * use it.
     */
    private fun openEditor(): SharedPreferences.Editor =
        sContext!!
            .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            .edit()

    // ================== getXXX ==================

    fun getString2(key: String?, defaultValue: String?): String? {
        // Returns defaultValue when the key is absent.
        return getSp().getString(key, defaultValue)
    }

    fun getInt2(key: String?, defaultValue: Int): Int {
        return getSp().getInt(key, defaultValue)
    }

    fun getLong2(key: String?, defaultValue: Long): Long {
        return getSp().getLong(key, defaultValue)
    }

    fun getFloat2(key: String?, defaultValue: Float): Float {
        return getSp().getFloat(key, defaultValue)
    }

    fun getBoolean2(key: String?, defaultValue: Boolean): Boolean {
        return getSp().getBoolean(key, defaultValue)
    }

    // ================== Other ==================

    fun containsKey(key: String?): Boolean {
        return getSp().contains(key)
    }

    fun putStringSet(key: String?, value: Set<String>?) {
        val editor = openEditor()
        editor.putStringSet(key, value)
        EditorApplier.applyEditor(editor)
    }

    /**
     * An absent key yields a new empty HashSet rather than null.
     */
    fun getStringSet2(key: String?): Set<String>? =
        getSp().getStringSet(key, HashSet<String>())

    fun remove(key: String?) {
        val editor = openEditor()
        editor.remove(key)
        EditorApplier.applyEditor(editor)
    }

    fun clearAll() {
        val editor = openEditor()
        editor.clear()
        EditorApplier.applyEditor(editor)
    }

    fun getAll2(): Map<String, *> {
        return getSp().all
    }

    // ================== Utility ==================

    private object EditorApplier {

        // 反射取得 apply()，找不到時為 null
        private val sApplyMethod: Method? = findApplyMethod()

        /**
         * Looks up the public apply() on the Editor interface once, when EditorApplier is first
         * used.
         */
        private fun findApplyMethod(): Method? {
            return try {
                SharedPreferences.Editor::class.java.getMethod("apply")
            } catch (_: NoSuchMethodException) {
                null
            }
        }

        /**
         * 透過反射呼叫 SharedPreferences.Editor.apply()
         * 呼叫失敗時改在背景執行緒 commit
         */
        fun applyEditor(editor: SharedPreferences.Editor) {
            try {
                // Exceptions thrown by invoke, such as InvocationTargetException, reach the catch
                // below.
                sApplyMethod?.invoke(editor)
            } catch (_: Exception) {
                // 最後 fallback：避免 crash
                Executors.newSingleThreadExecutor().execute(CommitTask(editor))
            }
        }

        /**
         * commit() writes synchronously, so it runs on the executor thread, and each failure
         * creates a new single-thread executor.
         */
        private class CommitTask(val editor: SharedPreferences.Editor) : Runnable {

            override fun run() {
                editor.commit()
            }
        }
    }
}
