package app.core.ui.state.load

import app.load.result.LoadResult
import app.ui.vm.action.loadable.ILoadable
import com.quatatec.babycare.vm_action.loadable.LoadRequest

/** A page that asks for loads and takes their results. */
interface LoadCallback<M> : ILoadable<M> {
    fun onLoadResult(loadResult: LoadResult<M>)

    fun onLoadRequest(loadRequest: LoadRequest)

    fun onLoadError(throwable: Throwable, loadRequest: LoadRequest)

    override fun load(request: LoadRequest) = onLoadRequest(request)
}
