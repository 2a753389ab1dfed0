/*
 * Binds one icon view for each URL of the given array and loads it with the load extension. The
 * item count and positions follow the array, which is fixed when the adapter is built.
 */
package com.sydevo.parent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.load
import com.sydevo.parent.databinding.ItemAppIconBinding

/** The strip of the guarded apps' icons. */
class AppIconAdapter(private val urls: Array<String>) : RecyclerView.Adapter<AppIconAdapter.IconHolder>() {
    class IconHolder(val binding: ItemAppIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IconHolder(ItemAppIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The position always lies inside urls, because getItemCount reports the array's size.
     */
    override fun onBindViewHolder(holder: IconHolder, position: Int) = holder.binding.ivAppIcon.load(urls[position])

    override fun getItemCount() = urls.size
}
