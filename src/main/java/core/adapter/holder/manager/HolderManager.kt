package core.adapter.holder.manager

import android.util.SparseArray
import android.view.ViewGroup
import com.coder.framework.adapter.BaseHolder
import com.coder.framework.adapter.HolderData
import com.coder.framework.base.BaseInterface
import java.lang.reflect.ParameterizedType

/** Which BaseHolder a BaseAdapter makes for which HolderData: holders are made with their (ViewGroup) constructor. */
class HolderManager {
    private val holders = SparseArray<Class<out BaseHolder<*>>>()

    /** The data class is the holder's type argument. */
    fun addHolder(holderClass: Class<out BaseHolder<*>>) =
        addDataHolder((holderClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>, holderClass)

    fun addDataHolder(dataClass: Class<*>, holderClass: Class<out BaseHolder<*>>) = holders.put(viewTypeOf(dataClass), holderClass)

    /** [baseView] is attached by the adapter once the holder is made. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun createHolder(parent: ViewGroup, viewType: Int, baseView: BaseInterface): BaseHolder<HolderData>? =
        holders[viewType]?.getConstructor(ViewGroup::class.java)?.newInstance(parent) as BaseHolder<HolderData>?

    companion object {
        private val dataClasses = mutableListOf<Class<*>>()

        /** One view type per data class, the same in every adapter. */
        @Synchronized
        fun viewTypeOf(dataClass: Class<*>): Int =
            dataClasses.indexOf(dataClass).takeIf { it >= 0 } ?: dataClasses.size.also { dataClasses += dataClass }
    }
}
