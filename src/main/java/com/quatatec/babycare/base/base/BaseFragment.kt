/*
 * Base fragment that inflates the layout named by getLayoutId and routes resume, pause,
 * hidden-state, user-visible-hint and parent-visibility changes into a FragmentVisibilityHelper.
 * The helper reports back through onUserVisible, which applies immersion and reports page show, or
 * reports page hide. Immersion uses the ImmersionBar of the host activity when that activity is an
 * ImmersionHost, and the base applyImmersion does nothing, so subclasses opt in by overriding it.
 * Lifecycle steps are logged with the concrete class name.
 */
package com.quatatec.babycare.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.event.PageEvent

import app.visibility.FragmentVisibilityHelper
import app.visibility.UserVisibleCallback
import app.common.core.adapter.ContextHost
import app.common.core.page.host.ActivityHost
import app.common.core.page.track.PageTracker
import app.common.core.page.immersion.ImmersionHost
import com.quatatec.plus.statistic.logger.Logger as LogUtil
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment : Fragment(),
    ActivityHost,
    ContextHost,
    ImmersionHost,
    UserVisibleCallback,
    PageTracker {

    /**
     * Built lazily on first use, with this fragment passed as both arguments, so it is also the
     * target of the helper's visibility callbacks.
     */
    private val userVisibilityManager by lazy {
        FragmentVisibilityHelper(this, this)
    }

    abstract fun getLayoutId(): Int

    override fun trackEvent(eventName: String?, title: String?, params: Map<String, String>?) {
        super.trackEvent(eventName, title, params)
    }

    override fun createAdapter(decoration: AppAdapter.() -> Unit): AppAdapter {
        return super.createAdapter(decoration)
    }

    override fun onPageHide() {
        super.onPageHide()
    }

    override fun onParentVisible(shouldVisible: Boolean) {
        // Lets a parent container say whether this fragment may show; the value goes to the same
        // helper that receives the hidden, resume and hint signals below.
        userVisibilityManager.setParentVisible(shouldVisible)
    }

    override fun trackAction(eventName: String?, title: String?, params: Map<String, String>?) {
        super.trackAction(eventName, title, params)
    }

    override fun onPageShow() {
        super.onPageShow()
    }

    override fun onUserVisible(visible: Boolean) {
        // Immersion is reapplied each time the fragment becomes visible, because fragments in one
        // activity share that activity's ImmersionBar.
        if (visible) {
            applyImmersion(getImmersionBar())
            onPageShow()
        } else {
            onPageHide()
        }
    }

    open fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Empty by default; called from onViewCreated and from onUserVisible(true).
     */
    override fun applyImmersion(immersionBar: ImmersionBar?) {
    }

    override fun getImmersionBar(): ImmersionBar? {
        // Null when detached or when the activity is not an ImmersionHost, in which case
        // applyImmersion overrides receive null.
        return (activity as? ImmersionHost)?.getImmersionBar()
    }

    override fun getPageEvent(): PageEvent? {
        return super.getPageEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log("onDestroy : [${this.javaClass.simpleName}] ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.log("onCreate : [${this.javaClass.simpleName}]  activity=${activity?.localClassName} ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.log("onCreateView : [${this.javaClass.simpleName}] ")
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        return inflateContentView(layoutInflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.log("onDestroyView : [${this.javaClass.simpleName}] ")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        userVisibilityManager.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        userVisibilityManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        userVisibilityManager.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyImmersion(getImmersionBar())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The helper gets the new hint only after the superclass has recorded it.
        userVisibilityManager.onUserVisibleHintChanged(isVisibleToUser)
    }

}
