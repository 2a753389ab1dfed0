/*
 * Tracks whether a fragment is visible to the user by combining its hidden state, its user-visible
 * hint, its parent's visibility, and pause/resume. Each change is reported to the callback. On a
 * change, child fragments implementing UserVisibleCallback get onParentVisible, so nested
 * fragments follow their parent.
 */
package app.visibility

import androidx.fragment.app.Fragment

class FragmentVisibilityHelper(
    private val fragment: Fragment,
    private val callback: UserVisibleCallback
) {

    /**
     * Last reported state. It starts false, so the first visible update is dispatched.
     */
    private var userVisible = false
    /**
     * Visibility last given by the parent. It defaults to true, so a fragment without a parent is
     * not held hidden.
     */
    private var parentVisibleFromUser = true

    private fun dispatchUserVisible(callChild: Boolean) {
        callback.onUserVisible(userVisible)
        // Accessing childFragmentManager before the fragment is attached throws, hence the isAdded
        // check.
        if (callChild && fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach { childFragment ->
                (childFragment as? UserVisibleCallback)?.onParentVisible(userVisible)
            }
        }
    }

    private fun updateUserVisible(userVisible: Boolean, callChild: Boolean) {
        // Repeated values are dropped, so callbacks fire only on a real change. For example, with
        // the parent visible and the hint true, hidden=false gives true; a later hidden=true gives
        // false and dispatches once.
        if (this.userVisible == userVisible) {
            return
        }
        this.userVisible = userVisible
        dispatchUserVisible(callChild)
    }

    /**
     * 配置当前 Fragment [Fragment.isHidden] 的状态
     */
    fun onHiddenChanged(hidden: Boolean) {
        updateUserVisible(
            parentVisibleFromUser
                    && !hidden
                    && fragment.userVisibleHint, true
        )
    }

    /**
     * 配置父 Fragment 传递的 [UserVisibleCallback.onParentVisible]
     */
    fun setParentVisible(visible: Boolean) {
        parentVisibleFromUser = visible
        updateUserVisible(
            visible
                    && !fragment.isHidden
                    && fragment.userVisibleHint, true
        )
    }

    fun onPause() {
        // Pause forces the state to not visible without notifying children.
        updateUserVisible(false, false)
    }

    fun onResume() {
        // Only top-level fragments derive visibility on resume. A child relies on its parent
        // calling setParentVisible.
        if (fragment.parentFragment == null) {
            updateUserVisible(!fragment.isHidden && fragment.userVisibleHint, true)
        }
    }

    fun onUserVisibleHintChanged(isVisibleToUser: Boolean) {
        updateUserVisible(
            parentVisibleFromUser
                    && !fragment.isHidden
                    && isVisibleToUser, true
        )
    }

}
