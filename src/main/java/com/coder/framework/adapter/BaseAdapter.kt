/*
 * A multi-type list adapter in which each item's own itemType picks its view type, and
 * holderManager builds the holder for that type from classes registered beforehand. A newly built
 * holder is attached to the page and to this adapter. convert then hands it the item and the
 * current item count, and attach, detach and recycle events are forwarded to the holder's hooks.
 * Register holders before rows of their type are created, or creation throws.
 */
package com.coder.framework.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.coder.framework.base.BaseInterface

import core.adapter.holder.manager.HolderManager

/**
 * BaseAdapter 适配器
 */
class BaseAdapter(private val baseView: BaseInterface) :
    BaseMultiItemQuickAdapter<HolderData, BaseHolder<HolderData>>(arrayListOf()) {

    /**
     * Keeps every registration made through the methods below and is the only source of holders in
     * onCreateDefViewHolder.
     */
    val holderManager = HolderManager()

    override fun convert(holder: BaseHolder<HolderData>, item: HolderData) {
        // The count is a snapshot taken at bind time, so a holder's adapterCount only changes when
        // that row is bound again.
        holder.bind(itemCount, item)
    }

    override fun createBaseViewHolder(view: View): BaseHolder<HolderData> {
        return QuickHolder(view)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<HolderData> {
        // A null result means no registration matched, and an exception is thrown. A match is
        // attached before it is returned, which runs its onViewBound.
        return holderManager.createHolder(parent, viewType, baseView)?.run {
            attach(this@BaseAdapter.baseView, this@BaseAdapter)
            this
        } ?: throw IllegalArgumentException("can not match viewType: $viewType, forget call register ?")
    }

    //region ----已监听对应的回调-----
    override fun onViewAttachedToWindow(holder: BaseHolder<HolderData>) {
        // The base adapter handles the event first, then the holder's own hook runs.
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder<HolderData>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewRecycled(holder: BaseHolder<HolderData>) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
    //endregion

    /**
     * 通过当前条目的数据获取类型
     */
    override fun getDefItemViewType(position: Int): Int = getItem(position).itemType

    /**
     * Being inline and reified lets T::class.java be read without passing a Class.
     */
    inline fun <reified T : BaseHolder<*>> registerGenericHolder() {
        holderManager.addHolder(T::class.java)
    }

    fun registerHolderType(holderClass: Class<out BaseHolder<out HolderData>>) {
        holderManager.addHolder(holderClass)
    }

    /**
     * Registers a holder keyed by the item's data class, not by a holder type alone.
     */
    fun registerHolder(dataClass: Class<out HolderData>, holderClass: Class<out BaseHolder<*>>) {
        holderManager.addDataHolder(dataClass, holderClass)
    }

    inline fun <reified D : HolderData, reified T : BaseHolder<D>> registerDataHolder() {
        holderManager.addDataHolder(D::class.java, T::class.java)
    }

}
