package core.tags.callback

/** What a delete confirmation calls once the user confirms. */
interface IDelete {
    fun onDelete()
}
