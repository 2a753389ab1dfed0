package app.page.stack

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quatatec.plus.statistic.activity.ActivityStack

/** The pages (fragments on the back stack) of the screen on top. */
object AppStack {
    fun get() = this

    private fun pages(): FragmentManager? = (ActivityStack.topActivity() as? FragmentActivity)?.supportFragmentManager

    /** Back to the first page. */
    fun popToRoot() {
        pages()?.takeIf { it.backStackEntryCount > 0 }?.let { it.popBackStack(it.getBackStackEntryAt(0).id, 0) }
    }

    /** No page left on the back stack. */
    fun clear() {
        pages()?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
