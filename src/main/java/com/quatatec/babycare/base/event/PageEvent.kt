package com.quatatec.babycare.base.event

/**
 * 页面埋点描述：事件编码、事件名称与页面 id
 */
data class PageEvent(val eventCode: String, val eventName: String, val currentPageId: String)
