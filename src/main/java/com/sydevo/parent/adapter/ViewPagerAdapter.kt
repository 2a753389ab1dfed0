package com.sydevo.parent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydevo.parent.R
import com.sydevo.parent.UserFlow

/**
 * The welcome pages, one layout each. The last page's step button leaves the welcome pages for the
 * first onboarding step that is not done yet.
 */
class ViewPagerAdapter(private val layouts: Array<Int>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = layouts.size

    override fun getItemViewType(position: Int) = layouts[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == layouts.lastIndex) {
            holder.itemView.findViewById<View>(R.id.tvStep)?.setOnClickListener {
                UserFlow.navigateByStatus(context)
            }
        }
    }
}
