/*
 * Base activity that locks orientation, inflates the layout named by getLayoutId, sets up an
 * ImmersionBar status bar and attaches a toolbar during onCreate, then reports page show and hide
 * on resume and pause. It also forces a default resource configuration and hides the soft keyboard
 * when a press lands outside the focused EditText, moving focus to the content root. Subclasses
 * supply the layout id and may override the open hooks for inflation, orientation, keyboard hiding
 * and focus clearing. The ImmersionBar it creates is returned by getImmersionBar, so hosted
 * fragments can reuse it.
 */
package com.quatatec.babycare.base.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.toolbar.ToolbarAttachStyle

import app.toolbar.ToolbarHost
import app.binding.ViewBindingHelper
import app.common.core.adapter.ContextHost
import app.common.core.page.host.ActivityHost
import app.common.core.page.track.PageTracker
import app.common.core.page.immersion.ImmersionHost
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : AppCompatActivity(),
    ActivityHost,
    ContextHost,
    ImmersionHost,
    ToolbarHost,
    PageTracker {

    /**
     * Null until onCreate creates it; shared with fragments through getImmersionBar.
     */
    private var immersionBar: ImmersionBar? = null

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

    override fun trackAction(eventName: String?, title: String?, params: Map<String, String>?) {
        super.trackAction(eventName, title, params)
    }

    override fun onPageShow() {
        super.onPageShow()
    }

    override fun applyImmersion(immersionBar: ImmersionBar?) {
        // Dark status bar icons over a status bar coloured with int 0, with content not fitted to
        // system windows; a null bar is skipped by the safe calls.
        immersionBar?.statusBarDarkFont(true)?.statusBarColorInt(0)?.fitsSystemWindows(false)?.init()
    }

    override fun getPageEvent(): PageEvent? {
        return super.getPageEvent()
    }

    override fun getHeaderView(): View? {
        return null
    }

    override fun getStatusBarHeight(): Int {
        return ViewBindingHelper.getStatusBarHeight(this)
    }

    override fun getToolbarAttachStyle(): ToolbarAttachStyle {
        return ToolbarAttachStyle.LINEAR
    }

    override fun attachToolbar(activity: Activity) {
        super.attachToolbar(activity)
    }

    // Always apply the default configuration (e.g. font scale 1), ignoring the system settings.
    override fun getResources(): Resources? {
        return super.getResources().apply {
            // The reset runs on every getResources call, using the activity's own display metrics,
            // so a configuration change made while the activity lives is overwritten again on the
            // next read.
            val configuration = Configuration()
            configuration.setToDefaults()
            this.updateConfiguration(configuration, displayMetrics)
        }
    }

    // Hides the soft keyboard when the user touches outside the focused EditText.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a press (ACTION_DOWN) is checked for keyboard hiding, and the event is still
        // dispatched normally afterwards, so the touched view receives it too.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            try {
                if (shouldHideKeyboard(v, ev)) {
                    val inputMethodManager: InputMethodManager? =
                        ContextCompat.getSystemService(this, InputMethodManager::class.java)
                    if (inputMethodManager != null && v != null) {
                        inputMethodManager.hideSoftInputFromWindow(
                            v.windowToken, 0
                        )

                        // Focus moves to the first child of the content frame, made focusable for
                        // this purpose, so the EditText loses focus and its cursor; this needs
                        // setContentView to have run, as onCreate does.
                        val rootView: View = (findViewById<View>(android.R.id.content) as ViewGroup)
                            .getChildAt(0)

                        rootView.isClickable = true
                        rootView.isFocusable = true
                        rootView.isFocusableInTouchMode = true
                        rootView.requestFocusFromTouch()

                        // The cast holds while shouldHideKeyboard returns true only for an
                        // EditText, as the base version does; any exception in this block is
                        // printed and dispatch continues.
                        onEditTextFocusCleared(v as EditText)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return super.dispatchTouchEvent(ev)
        }
        // Other actions go straight to the window's view hierarchy, falling back to onTouchEvent
        // when no view consumes them.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    open fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false; onCreate passes a null container and installs the result with
        // setContentView.
        return layoutInflater.inflate(getLayoutId(), container, false)
    }

    open fun onEditTextFocusCleared(editText: EditText) {}

    // Returns true when the touch lies outside the bounds of the given EditText.
    open fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // Bounds are exclusive, so an edge touch counts as outside; e.g. an EditText at window
            // (100, 200) sized 300x50 spans x 100..400, y 200..250, and a touch at (50, 220) fails
            // x > 100 and returns true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    open fun getDefaultOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun applyOrientation() {
        // Called from onCreate before the content view is set; override getDefaultOrientation to
        // pick another orientation.
        requestedOrientation = getDefaultOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is requested before inflating, and immersion and toolbar setup run only
        // after setContentView, so both see the installed content.
        applyOrientation()
        setContentView(inflateContentView(layoutInflater, null))
        immersionBar = ImmersionBar.with(this)
        applyImmersion(immersionBar);
        attachToolbar(this)
    }

    override fun onPause() {
        super.onPause()
        // Page tracking visibility follows the activity's pause and resume.
        onPageHide()
    }

    override fun onResume() {
        super.onResume()
        onPageShow()
    }

    override fun getImmersionBar(): ImmersionBar? {
        return immersionBar
    }
}
