package app.visibility

/**
 * Told by FragmentVisibilityHelper when a fragment, or its parent, turns visible to the user.
 */
interface UserVisibleCallback {
    fun onUserVisible(visible: Boolean)

    fun onParentVisible(shouldVisible: Boolean)
}
