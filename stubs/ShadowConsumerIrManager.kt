// Stand-in for the device's IR emitter, which Robolectric lacks: a Robolectric shadow of
// ConsumerIrManager, compiled with the tests and registered in robolectric.properties, so that every
// Robolectric run of the app has an emitter. It looks up no service and keeps what transmit was given.
package stubs

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    var carrierFrequency = 0
        private set
    var pattern: IntArray? = null
        private set

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        // Only records; the platform class sends the pattern.
        this.carrierFrequency = carrierFrequency
        this.pattern = pattern
    }
}
