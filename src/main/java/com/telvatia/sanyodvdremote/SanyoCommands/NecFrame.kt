package com.telvatia.sanyodvdremote.SanyoCommands

/** Both players answer to NEC device 60, subdevice 196. */
private const val DEVICE = 60
private const val SUBDEVICE = 196

/**
 * One NEC frame for the given function, in the layout ConsumerIrManager.transmit takes: durations in
 * microseconds, alternating on and off, starting with on. A 9000 on, 4500 off leader, then the 32
 * bits of device, subdevice, function and the function's complement, each byte least significant
 * bit first, as 560 on followed by 1690 off for a 1 or 560 off for a 0, then a closing 560 on.
 */
internal fun necFrame(function: Int): IntArray {
    // inv() flips all 32 bits, and the mask keeps the low byte, so function 33 gives 222.
    val bits = intArrayOf(DEVICE, SUBDEVICE, function, function.inv() and 0xFF).flatMap { byte ->
        (0 until 8).flatMap { bit -> listOf(560, if (byte shr bit and 1 == 1) 1690 else 560) }
    }
    // 2 leader entries, 64 for the bits and 1 closing on make 67, which starts and ends with on.
    return (listOf(9000, 4500) + bits + 560).toIntArray()
}
