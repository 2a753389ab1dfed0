package shared.core.business.store

import com.google.gson.Gson
import com.sydevo.parent.utils.prefs

/** The children bound to the account, as the login answer lists them (also BindChildrenCache). */
object ChildStore {
    fun saveChildren(children: List<Any?>?) {
        prefs().edit().putString("bind_children", Gson().toJson(children ?: emptyList<Any>())).commit()
    }

    fun save(children: List<Any?>?) = saveChildren(children)
}
