/*
 * Uses reflection to create a view binding and to get a view model class from the generic types
 * resolved for a caller's class. It also reads the system status bar height.
 */
package app.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quatatec.babycare.base.vm.BaseViewModel
import kotlin.reflect.KClass

object ViewBindingHelper {
    val instance: ViewBindingHelper get() = this

    fun <B : ViewBinding> inflate(target: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): B {
        val clazz = target.javaClass
        val viewBindingClass = ClassResolver.getGenericClass(clazz, ViewBinding::class.java)
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method that generated
        // binding classes declare. The !! throws if no ViewBinding class was resolved for the
        // target.
        val inflateMethod = viewBindingClass!!.getDeclaredMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static.
        return inflateMethod.invoke(null, layoutInflater, parent, attach) as B
    }

    fun <VM : BaseViewModel> getViewModelClass(target: Any): KClass<VM> {
        val clazz = target.javaClass
        val viewModelClass = ClassResolver.getGenericClass(clazz, BaseViewModel::class.java)
        // If the lookup returned null, this cast throws.
        return (viewModelClass as Class<VM>).kotlin
    }


    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is missing, so
        // the result then stays 0.
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)

        }
        return result
    }

}
