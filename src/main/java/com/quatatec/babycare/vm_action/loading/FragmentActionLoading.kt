/*
 * Adds and removes a single LoadingCover fragment, kept under one tag, in a given container. The
 * tag lets show skip a second cover and lets dismiss find the one that is up. Both return without
 * acting once the manager's state is saved, so a dismiss called then leaves the cover in place.
 */
package com.quatatec.babycare.vm_action.loading

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The cover shown while an action runs: a fragment over a container that takes every touch.
 */
object FragmentActionLoading {
    private const val TAG = "FragmentActionLoading"

    fun show(manager: FragmentManager, containerId: Int) {
        // A second show while a cover is up adds nothing.
        if (manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
        manager.beginTransaction().add(containerId, LoadingCover(), TAG).commitNowAllowingStateLoss()
    }

    fun dismiss(manager: FragmentManager) {
        val cover = manager.findFragmentByTag(TAG) ?: return
        if (manager.isStateSaved) return
        // The cover is removed synchronously, so a show right after finds no stale tag.
        manager.beginTransaction().remove(cover).commitNowAllowingStateLoss()
    }

    class LoadingCover : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return FrameLayout(inflater.context).apply {
                isClickable = true
                // A translucent dark tint over the page; isClickable keeps touches from reaching
                // the views beneath.
                setBackgroundColor(Color.parseColor("#33000000"))
                addView(ProgressBar(context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
    }
}
