package app.event

/** The click events of the overview's rows that fire before the bind check (delayClickNeedBind's onEvent). */
object EventHub {
    val instance get() = this

    /** A click on the allowed-time row, bound or not. */
    fun dispatch() = LimitPage.trackClick("limit_mode_click", "可用时间模块点击")
}
