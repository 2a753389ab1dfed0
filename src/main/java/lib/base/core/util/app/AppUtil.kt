package lib.base.core.util.app

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.pm.PackageInfoCompat
import app.util.AppContextHolder

/** This install's version and the phone's network, as AppUtil, AppInfo and NetworkUtils. */
object AppUtil {
    fun getVersionCode(context: Context) =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    fun versionCode(context: Context) = getVersionCode(context)

    /** The running app, whose package and version the web pages' user agent names. */
    fun current(): Context = AppContextHolder.getApplication()

    @Suppress("DEPRECATION")
    fun checkNetWorkState(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}

fun getClipboardManager(context: Context) = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
