/*
 * Starts each DVD screen under Robolectric, clicks some of its buttons and checks the carrier
 * frequency and pattern that the shadowed IR emitter received. Each test passes pressAndCheck a
 * screen class, a frequency, and button ids mapped to their expected patterns.
 */
package com.telvatia.sanyodvdremote.SanyoActivities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import com.telvatia.sanyodvdremote.R
import com.telvatia.sanyodvdremote.SanyoCommands.Commands2
import com.telvatia.sanyodvdremote.SanyoCommands.Commands5
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import stubs.ShadowConsumerIrManager

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun dvd2ButtonsSendTheirCommands2PatternAt37037Hz() = pressAndCheck(DVD2::class.java, 37037, mapOf(
        R.id.dvd2btn7 to Commands2.btn7,
        R.id.dvd2btnskipn to Commands2.btnskipnext,
        R.id.dvd2btnfastback to Commands2.btnbackwo,
    ))

    @Test
    fun dvd5ButtonsSendTheirCommands5PatternAt38095Hz() = pressAndCheck(DVD5::class.java, 38095, mapOf(
        R.id.dvd5btnvup to Commands5.btnvup,
        R.id.dvd5btnfastforw to Commands5.btnforwo,
        R.id.dvd5btnskipp to Commands5.btnskipprevio,
    ))

    /** Starts the screen through its launcher entry in the manifest, then checks what each press sent. */
    private fun pressAndCheck(screen: Class<out Activity>, hertz: Int, presses: Map<Int, IntArray>) {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails the test if no launcher entry, or more than one, names this screen class.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single { it.activityInfo.name == screen.name }
        val activity = Robolectric.buildActivity(screen, launcher.setClassName(app, entry.activityInfo.name)).setup().get()
        val emitter = Shadow.extract<ShadowConsumerIrManager>(app.getSystemService(Context.CONSUMER_IR_SERVICE))
        // The shadow keeps only the latest transmit, so each press is checked before the next
        // click overwrites it.
        for ((id, pattern) in presses) {
            activity.findViewById<Button>(id).performClick()
            assertEquals(hertz, emitter.carrierFrequency)
            assertArrayEquals(pattern, emitter.pattern)
        }
    }
}
