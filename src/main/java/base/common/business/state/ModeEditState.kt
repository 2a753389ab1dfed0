package base.common.business.state

/** Set while the limit-mode picker is being edited, so its result is applied once. */
object ModeEditState {
    var editMode = false
}
