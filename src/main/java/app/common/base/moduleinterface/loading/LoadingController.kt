package app.common.base.moduleinterface.loading

import android.content.Context

/** Whether the app is still loading a module it switches to (kept across starts). */
object LoadingController {
    fun setLoading(context: Context, loading: Boolean) {
        context.getSharedPreferences("module_interface", Context.MODE_PRIVATE).edit().putBoolean("loading", loading).apply()
    }
}
