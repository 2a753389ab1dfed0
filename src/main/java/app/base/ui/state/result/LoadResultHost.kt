/*
 * Sends every load through performLoad: ILoadable.load forwards there, and reload does too with a
 * retry request. Results come back through onLoadResult and failures through onLoadError. The
 * LayoutDelegate side shows the page's states.
 */
package app.base.ui.state.result

import app.core.ui.state.layout.LayoutDelegate
import app.load.result.LoadResult
import app.ui.vm.action.loadable.ILoadable
import com.quatatec.babycare.vm_action.loadable.LoadRequest
import com.quatatec.babycare.vm_action.loadable.StatefulRequest

/** An activity that asks for loads, takes their results and shows their states. */
interface LoadResultHost<M> : LayoutDelegate, ILoadable<M> {
    fun onLoadResult(loadResult: LoadResult<M>)

    fun performLoad(loadRequest: LoadRequest)

    fun onLoadError(throwable: Throwable, loadRequest: LoadRequest)

    fun reload() = performLoad(StatefulRequest.retryRequest())

    override fun load(request: LoadRequest) = performLoad(request)
}
