package app.parent.core.page

import com.sydevo.parent.vm.AddAntiAddictionViewModel

/** The page that chooses the guarded apps, as its rows reach it. */
interface AddAntiAddictionPage {
    val viewModel: AddAntiAddictionViewModel?
}
