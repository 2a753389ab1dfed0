package app.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.quatatec.babycare.tabbar.TabBar
import com.sydevo.parent.R
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor

/** A shake on the main screen opens the developer menu with the static items and the screen's own; one runs. */
@RunWith(RobolectricTestRunner::class)
class DevMenuTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    @Test
    fun aShakeOnTheMainScreenOpensTheMenuAndAnItemRuns() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The device gets an accelerometer, and the menu is installed as App.onCreate installs it.
        shadowOf(sensors).addSensor(accelerometer)
        DevMenu.install(app)
        DevMenu.setDevItems(linkedMapOf<String, Any>("static" to Runnable {}))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // Readings 60 ms apart, timestamped in nanoseconds as sensors do.
        fun reading(ms: Long, x: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, 0f, 9.8f)).setTimestamp(ms * 1_000_000).build()
        )
        // The phone lies still, then one bump: no menu.
        for (ms in 1000L..2000L step 60) reading(ms, 0f)
        reading(2060, 30f)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // A shake: most readings of the last half second are strong.
        for (ms in 2120L..2600L step 60) reading(ms, 30f)
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        val adapter = menu.listView.adapter
        assertEquals(listOf("static", "截屏", "位置", "fragments"), (0 until adapter.count).map { adapter.getItem(it).toString() })

        // "位置" puts the location tab first and shows it.
        shadowOf(menu).clickOnItem(2)
        ShadowLooper.idleMainLooper()
        assertEquals("tab_location", main.findViewById<TabBar>(R.id.tabBar).currentTag())
    }
}
