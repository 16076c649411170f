/*
 * Turns this screen into an infrared remote: each on-screen button sends one fixed pattern from
 * Commands2 through the device's consumer IR transmitter. onCreate inflates activity_dvd2 and then
 * attaches one click listener per button id. Each listener passes its pattern to sendCommand,
 * which holds no state of its own. Nothing is sent until the user taps a button, and taps are
 * handled one at a time on the main thread.
 */
package com.telvatia.sanyodvdremote.SanyoActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.sanyodvdremote.R
import com.telvatia.sanyodvdremote.SanyoCommands.Commands2

/**
 * Each instance only wires views to commands and keeps no fields, so recreating it, as on
 * rotation, just rebuilds the same bindings.
 */
class DVD2 : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The layout must be set before any findViewById call below, or the lookups for the
            // dvd2 ids would find no views.
            setContentView(R.layout.activity_dvd2)

            // The listeners pass Commands2 arrays unchanged, so editing a code in Commands2
            // changes what its button sends without touching this activity.
            findViewById<Button>(R.id.dvd2btn0).setOnClickListener { sendCommand(Commands2.btn0) }
            findViewById<Button>(R.id.dvd2btn1).setOnClickListener { sendCommand(Commands2.btn1) }
            findViewById<Button>(R.id.dvd2btn2).setOnClickListener { sendCommand(Commands2.btn2) }
            findViewById<Button>(R.id.dvd2btn3).setOnClickListener { sendCommand(Commands2.btn3) }
            findViewById<Button>(R.id.dvd2btn4).setOnClickListener { sendCommand(Commands2.btn4) }
            findViewById<Button>(R.id.dvd2btn5).setOnClickListener { sendCommand(Commands2.btn5) }
            findViewById<Button>(R.id.dvd2btn6).setOnClickListener { sendCommand(Commands2.btn6) }
            findViewById<Button>(R.id.dvd2btn7).setOnClickListener { sendCommand(Commands2.btn7) }
            findViewById<Button>(R.id.dvd2btn8).setOnClickListener { sendCommand(Commands2.btn8) }
            findViewById<Button>(R.id.dvd2btn9).setOnClickListener { sendCommand(Commands2.btn9) }
            findViewById<Button>(R.id.dvd2btnarrowdown).setOnClickListener { sendCommand(Commands2.btnarrowdown) }
            findViewById<Button>(R.id.dvd2btnarrowleft).setOnClickListener { sendCommand(Commands2.btnarrowleft) }
            findViewById<Button>(R.id.dvd2btnarrowright).setOnClickListener { sendCommand(Commands2.btnarrowright) }
            findViewById<Button>(R.id.dvd2btnarrowup).setOnClickListener { sendCommand(Commands2.btnarrowup) }
            findViewById<Button>(R.id.dvd2btnrepeat).setOnClickListener { sendCommand(Commands2.btnrepeat) }
            findViewById<Button>(R.id.dvd2btnexit).setOnClickListener { sendCommand(Commands2.btnexit) }
            findViewById<Button>(R.id.dvd2btnmenu).setOnClickListener { sendCommand(Commands2.btnmenu) }
            findViewById<Button>(R.id.dvd2btnon).setOnClickListener { sendCommand(Commands2.btnon) }
            findViewById<Button>(R.id.dvd2btninput).setOnClickListener { sendCommand(Commands2.btninput) }
            findViewById<Button>(R.id.dvd2btnok).setOnClickListener { sendCommand(Commands2.btnok) }
            findViewById<Button>(R.id.dvd2btnrecord).setOnClickListener { sendCommand(Commands2.btnrecord) }
            findViewById<Button>(R.id.dvd2btndelay).setOnClickListener { sendCommand(Commands2.btndelay) }
            findViewById<Button>(R.id.dvd2btntitle).setOnClickListener { sendCommand(Commands2.btntitle) }
            findViewById<Button>(R.id.dvd2btndisplay).setOnClickListener { sendCommand(Commands2.btndisplay) }
            findViewById<Button>(R.id.dvd2btndelay).setOnClickListener { sendCommand(Commands2.btndelay) }
            // From here several ids do not match their command names: dvd2btnskipn sends
            // btnskipnext, dvd2btnskipp sends btnskipprevio, dvd2btnfastback sends btnbackwo and
            // dvd2btnfastforw sends btnforwo. Keep these pairings in mind when renaming either
            // side.
            findViewById<Button>(R.id.dvd2btnskipn).setOnClickListener { sendCommand(Commands2.btnskipnext) }
            findViewById<Button>(R.id.dvd2btnskipp).setOnClickListener { sendCommand(Commands2.btnskipprevio) }
            findViewById<Button>(R.id.dvd2btnfastback).setOnClickListener { sendCommand(Commands2.btnbackwo) }
            findViewById<Button>(R.id.dvd2btnfastforw).setOnClickListener { sendCommand(Commands2.btnforwo) }
            findViewById<Button>(R.id.dvd2btnplay).setOnClickListener { sendCommand(Commands2.btnplay) }
            findViewById<Button>(R.id.dvd2btnpause).setOnClickListener { sendCommand(Commands2.btnpause) }
            findViewById<Button>(R.id.dvd2btnstop).setOnClickListener { sendCommand(Commands2.btnstop) }
            findViewById<Button>(R.id.dvd2btnaudio).setOnClickListener { sendCommand(Commands2.btnaudio) }
            findViewById<Button>(R.id.dvd2btnopncls).setOnClickListener { sendCommand(Commands2.btnopncls) }
            findViewById<Button>(R.id.dvd2btnclear).setOnClickListener { sendCommand(Commands2.btnclear) }
        }

        /**
         * Gets the IR service and sends a single pattern. ConsumerIrManager reads the array as
         * alternating on and off durations in microseconds, starting with on.
         */
        private fun sendCommand(command: IntArray) {
            // The service is looked up again on every tap rather than cached, so each press gets
            // it from the application context.
            val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
            // Every command uses the same carrier frequency of 37037 hertz. Only the pattern
            // differs from one button to the next.
            irManager.transmit(37037, command)
        }
    }
