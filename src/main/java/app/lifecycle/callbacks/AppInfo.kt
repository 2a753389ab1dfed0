/*
 * Declares a contract with Context-taking initialize and reset calls, plus nullable properties for
 * identity, session, locale and build values.
 */
package app.lifecycle.callbacks

import android.content.Context

interface AppInfo {
    fun initialize(context:Context)
    fun reset(context: Context)
    val appName:String?
    val token:String?
    val locale:String?
    val versionName:String?
    val sessionId:String?
    val userId:String?
    val deviceId:String?
    val channel: String?
    val region: String?
    val buildType:String?
    val isDebug:Boolean?
}
