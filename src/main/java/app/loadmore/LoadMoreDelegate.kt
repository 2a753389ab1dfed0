/*
 * Adapts a BaseQuickAdapter's load-more module to the LoadMoreHandler interface, forwarding each
 * call to adapter.loadMoreModule.
 */
package app.loadmore

import app.vm.paging.LoadMoreHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * adapter is a var, so calls go to whichever adapter is current at call time.
 */
class LoadMoreDelegate(var adapter: BaseQuickAdapter<*, *>) : LoadMoreHandler {

    override fun loadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun loadMoreComplete2() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd2(gone: Boolean) {
        adapter.loadMoreModule.loadMoreEnd(gone)
    }

    override fun setLoadMoreListener(listener: ((LoadMoreHandler) -> Unit)?) {
        // Wraps the lambda so the library callback hands this delegate back as the handler. A null
        // listener still registers a callback that does nothing.
        adapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            listener?.invoke(this@LoadMoreDelegate)
        })
    }

    override fun setLoadMoreEnabled(enableLoadMore: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = enableLoadMore
    }

}
