/*
 * Decodes one Commands2 frame to check the NEC layout: 2 leader durations, 32 bit pairs and a
 * closing pulse make 67.
 */
package com.telvatia.sanyodvdremote.SanyoCommands

import org.junit.Assert.assertEquals
import org.junit.Test

class NecFrameTest {
    @Test
    fun aCommands2PatternDecodesToDeviceSubdeviceFunctionAndComplement() {
        val frame = Commands2.btnskipnext
        assertEquals(67, frame.size)
        assertEquals(listOf(9000, 4500), frame.take(2))
        assertEquals(560, frame.last())
        val pairs = frame.drop(2).dropLast(1).chunked(2)
        pairs.forEach { assertEquals(560, it[0]) }
        val bits = pairs.map { (_, off) -> if (off == 1690) 1 else 0.also { assertEquals(560, off) } }
        // Bits come least significant first, so byte 33 arrives as 1,0,0,0,0,1,0,0.
        val bytes = bits.chunked(8).map { byte -> byte.foldIndexed(0) { i, value, bit -> value or (bit shl i) } }
        // 0xFF - 33 is 222, the one-byte complement of 33.
        assertEquals(listOf(60, 196, 33, 0xFF - 33), bytes)
    }
}
