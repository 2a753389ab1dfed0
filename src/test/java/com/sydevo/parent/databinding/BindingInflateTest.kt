/*
 * Inflates every generated view binding class through reflection and collects the failures. A
 * layout whose ids or view types no longer match its binding is therefore reported by name.
 * Binding classes are found as files beside ActivityMainBinding's class file.
 */
package com.sydevo.parent.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.sydevo.parent.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every view binding of the app inflates from its layout: the layout holds each id with the view class it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // This works only when the classes are files on disk, not inside a jar.
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Keeps an empty or wrong directory from passing with no bindings checked.
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.sydevo.parent.databinding.$name")
            try {
                // Bindings without the three-argument inflate need a parent to inflate into, so
                // they get a FrameLayout.
                val attached = cls.methods.none { it.name == "inflate" && it.parameterCount == 3 }
                if (attached) {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                }
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
