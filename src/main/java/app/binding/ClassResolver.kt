package app.binding

import java.lang.reflect.ParameterizedType

/**
 * Finds, on a class's generic superclasses (nearest first), the type argument that is a [target].
 */
object ClassResolver {
    fun getGenericClass(clazz: Class<*>, target: Class<*>): Class<*>? {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && target.isAssignableFrom(it)) return it
                }
            }
            current = current.superclass
        }
        return null
    }
}
