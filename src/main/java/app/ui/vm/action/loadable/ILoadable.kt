package app.ui.vm.action.loadable

import com.quatatec.babycare.vm_action.loadable.LoadRequest

/** A page that (re)loads its data for a request. */
interface ILoadable<T> {
    fun load(request: LoadRequest)
}
