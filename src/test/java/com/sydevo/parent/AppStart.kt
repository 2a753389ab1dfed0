/*
 * Starts the backend first, finds the launcher class by name and builds it through the full
 * Robolectric lifecycle. Then, on each of five turns, it idles the main looper and builds the
 * activity from the next intent the app started. show() walks each screen's decor view to print
 * its texts, and save() draws the last screen into a bitmap and writes it out as a PNG.
 */
package com.sydevo.parent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (./build.sh start): the Application that the manifest names is created,
 * the launcher activity is launched, and each activity that the app starts after it is launched in turn.
 * Prints each screen with its visible texts and saves a picture of the last one to app/target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Started before any screen is built, so the screens launched below find the backend
        // running.
        com.sydevo.parent.backend.BackendStandIn.start()
        val launcher = "com.sydevo.parent.activitys.SplashActivity"
        // A ClassNotFoundException ends the test early with a printed note instead of a failure.
        val first = try {
            Class.forName(launcher).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("The start classes are not built yet: $launcher is not in the build.")
            return
        }
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        var activity: Activity = Robolectric.buildActivity(first).setup().get()
        show(activity)
        // At most five hops. Each turn lets up to 10 s of looper time pass, so delayed starts can
        // fire. A turn that finds no started intent skips only itself, and later turns still look
        // again.
        repeat(5) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
            val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // The intent is passed along so the new activity sees the extras it was started with.
            activity = Robolectric.buildActivity(cls, next).setup().get()
            show(activity)
        }
        save(activity)
    }

    private fun show(activity: Activity) {
        println("Shown: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
    }

    /**
     * Depth-first in child index order. A view that is not VISIBLE drops its whole subtree. Only
     * non-blank TextView texts are kept, which includes subclasses such as buttons and edit
     * fields.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        // The decor view can report 0 by 0 if it was never laid out, and a bitmap needs positive
        // sizes, so 320 by 470 is used then.
        val width = root.width.takeIf { it > 0 } ?: 320
        val height = root.height.takeIf { it > 0 } ?: 470
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so it resolves against the test's working directory.
        val file = File("target/start.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }
}
