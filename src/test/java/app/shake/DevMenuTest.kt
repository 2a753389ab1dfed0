package app.shake

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class DevMenuTest {

    @Test
    fun shakeOpensTheMenuAndAnItemRuns() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        var ran = false
        DevMenu.setDevItems(linkedMapOf<String, Any>("run" to Runnable { ran = true }))
        DevMenu.install(app)
        Robolectric.buildActivity(Activity::class.java).setup()

        val event = SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 9.8f)).setTimestamp(1000).build()
        shadowOf(sensors).sendSensorEventToListeners(event)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertEquals(1, dialog.listView.adapter.count)
        shadowOf(dialog).clickOnItem(0)
        assertTrue(ran)
    }
}
