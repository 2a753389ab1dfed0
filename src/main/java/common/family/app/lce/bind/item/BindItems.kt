package common.family.app.lce.bind.item

// The rows of the bind-code list (BindChildVM.loadLce): the code, a text and a note.

data class CodeItem(val code: String)

data class TextItem(val text: String)

data class NoteItem(val note: String)
