/*
 * Inflates a list header with a bold title, falling back to the app-wide context when context is
 * null.
 */
package app.ui.empty

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.text.setTitleBold
import app.util.AppContextHolder as App
import com.sydevo.parent.databinding.HeaderWatchRvBinding

object HeaderViewFactory {

    @SuppressLint("InflateParams")
    fun createHeaderView(context: Context?, title: String, showDivide: Boolean): View {
        val ct = context ?: App.instance
        val binding = HeaderWatchRvBinding.inflate(LayoutInflater.from(ct), null, false)
        binding.tvTitle.text = title
        binding.tvTitle.setTitleBold()
        // INVISIBLE rather than GONE keeps the divider's space, so the header's height stays the
        // same either way.
        binding.viewDivide.visibility =
            if (showDivide) View.VISIBLE else View.INVISIBLE
        return binding.root
    }
}
