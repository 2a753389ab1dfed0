/*
 * Builds placeholder views for lists that have no content, inflating each one from a view binding
 * without a parent.
 */
package app.ui.empty

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.extension.dpToPx
import app.util.AppContextHolder as App
import com.sydevo.parent.databinding.EmptyViewRvWatchBinding
import com.sydevo.parent.databinding.LayoutEmptyViewBinding

object EmptyViewFactory {

    @SuppressLint("InflateParams")
    fun createEmptyView(
        context: Context,
        picRes: Int,
        msg: String = "暂无内容",
        msgTextSize: Float = 18f,
        msgTextColor: Int = 0xFF161616.toInt(),
        diff: Int = 16.dpToPx()
    ): View {
        // Inflated with a null parent and attachToParent set to false, so the caller must add the
        // returned root itself; the lint suppression covers this null parent.
        val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvEmpty.apply {
            // Sets picRes as the top drawable above the text, with diff pixels between them (16dp
            // by default).
            setCompoundDrawablesWithIntrinsicBounds(0, picRes, 0, 0)
            text = msg
            setTextSize(msgTextSize)
            setTextColor(msgTextColor)
            compoundDrawablePadding = diff
            gravity = Gravity.CENTER
        }
        return binding.root
    }

    @SuppressLint("InflateParams")
    fun createRvEmptyView(context: Context?, msg: String): View {
        // Falls back to the app-wide context when none is given.
        val ct = context ?: App.instance
        val binding = EmptyViewRvWatchBinding.inflate(LayoutInflater.from(ct), null, false)
        binding.tvMsg.text = msg
        return binding.root
    }
}
