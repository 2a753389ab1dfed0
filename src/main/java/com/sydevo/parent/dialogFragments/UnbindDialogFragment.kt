/*
 * Asks the parent to confirm unbinding a child, showing the child's name, formatted grade and
 * avatar taken from arguments packed by create. Cancel only dismisses the dialog. Submit dismisses
 * it and then opens UnbindFeedbackActivity, forwarding the name as the "name" extra so the next
 * screen can show which child is involved.
 */
package com.sydevo.parent.dialogFragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sydevo.parent.R
import com.sydevo.parent.activitys.child.UnbindFeedbackActivity
import com.coder.framework.base.BaseDialogFragment
import app.extension.onClick as click
import app.tracking.loadChildAvatar as loadHeaderImage
import lib.app.core.grade.GradeUtil
import kotlinx.android.synthetic.main.dialog_unbind.*

class UnbindDialogFragment : BaseDialogFragment() {

    companion object {
        fun create(url: String, name: String, grade: Int): DialogFragment {
            val dialogFragment = UnbindDialogFragment()
            dialogFragment.arguments = bundleOf(
                "url" to url,
                "name" to name,
                "grade" to grade
            )
            return dialogFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unbind
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getString("url")
        val name = arguments?.getString("name")
        // getInt returns 0 when the "grade" key is absent, but grade is null when arguments are
        // missing, and the !! on the next line then throws, so the dialog must be built through
        // create.
        val grade = arguments?.getInt("grade", 0)
        val gradeStr = GradeUtil.gradeFormatter(grade!!)

        tvName.text = name
        tvGrade.text = gradeStr

        tvCancel.click {
            dismissAllowingStateLoss()
        }

        tvSubmit.click {
            dismissAllowingStateLoss()

            val unbindIntent = Intent(context, UnbindFeedbackActivity::class.java)
            unbindIntent.putExtra("name", name)
            // The safe call skips starting the feedback screen when the fragment no longer has a
            // context.
            context?.startActivity(unbindIntent)
        }

        // Avatar loading is skipped when no url argument was supplied.
        url?.let {
            ivChildHeader.loadHeaderImage(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
