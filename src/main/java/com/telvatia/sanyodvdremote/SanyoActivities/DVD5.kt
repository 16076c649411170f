/*
 * Makes the phone act as an infrared remote for one DVD player layout. onCreate inflates the
 * screen, looks up each button by id and attaches a click handler. Each handler passes a fixed
 * pattern from Commands5 to sendCommand, which hands it to the system's consumer IR service. No
 * state is kept between clicks: every press fetches the service again and transmits once.
 */
package com.telvatia.sanyodvdremote.SanyoActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.sanyodvdremote.R
import com.telvatia.sanyodvdremote.SanyoCommands.Commands5

/**
 * Holds no fields; every button reference is a local in onCreate and stays alive only through the
 * listener lambdas that capture it.
 */
class DVD5: AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lookups below, because findViewById searches only the inflated
        // layout; a missing id would give null and the matching setOnClickListener call would
        // throw.
        setContentView(R.layout.activity_dvd5)

        // Digit keys; each view id is paired with the Commands5 field of the same digit.
        val btn0 = findViewById<Button>(R.id.dvd5btn0)
        val btn1 = findViewById<Button>(R.id.dvd5btn1)
        val btn2 = findViewById<Button>(R.id.dvd5btn2)
        val btn3 = findViewById<Button>(R.id.dvd5btn3)
        val btn4 = findViewById<Button>(R.id.dvd5btn4)
        val btn5 = findViewById<Button>(R.id.dvd5btn5)
        val btn6 = findViewById<Button>(R.id.dvd5btn6)
        val btn7 = findViewById<Button>(R.id.dvd5btn7)
        val btn8 = findViewById<Button>(R.id.dvd5btn8)
        val btn9 = findViewById<Button>(R.id.dvd5btn9)

        // Navigation, power and volume keys, wired in the same order below.
        val btnLeft = findViewById<Button>(R.id.dvd5btnarrowleft)
        val btnRight = findViewById<Button>(R.id.dvd5btnarrowright)
        val btnTop = findViewById<Button>(R.id.dvd5btnarrowup)
        val btnOk = findViewById<Button>(R.id.dvd5btnok)
        val btnMenu = findViewById<Button>(R.id.dvd5btnmenu)
        val btnOn = findViewById<Button>(R.id.dvd5btnon)
        val btnVup = findViewById<Button>(R.id.dvd5btnvup)
        val btnVdown = findViewById<Button>(R.id.dvd5btnvdown)

        val btnTitle = findViewById<Button>(R.id.dvd5btntitle)
        val btnSearch = findViewById<Button>(R.id.dvd5btndelay)
        val btnDelay = findViewById<Button>(R.id.dvd5btndelay)
        val btnSkipNext = findViewById<Button>(R.id.dvd5btnskipn)
        val btnSkipPrevio = findViewById<Button>(R.id.dvd5btnskipp)
        val btnFastBack = findViewById<Button>(R.id.dvd5btnfastback)
        val btnFastForw = findViewById<Button>(R.id.dvd5btnfastforw)
        val btnPlay = findViewById<Button>(R.id.dvd5btnplay)
        val btnPause = findViewById<Button>(R.id.dvd5btnpause)
        val btnStop = findViewById<Button>(R.id.dvd5btnstop)
        val btnClear = findViewById<Button>(R.id.dvd5btnclear)

        // Each tap resends the whole pattern, with no debounce. Per ConsumerIrManager.transmit,
        // the IntArray holds alternating on and off durations in microseconds. If the IR service
        // lookup yields null, the non-null cast in sendCommand throws.
        btn0.setOnClickListener { sendCommand(Commands5.btn0) }
        btn1.setOnClickListener { sendCommand(Commands5.btn1) }
        btn2.setOnClickListener { sendCommand(Commands5.btn2) }
        btn3.setOnClickListener { sendCommand(Commands5.btn3) }
        btn4.setOnClickListener { sendCommand(Commands5.btn4) }
        btn5.setOnClickListener { sendCommand(Commands5.btn5) }
        btn6.setOnClickListener { sendCommand(Commands5.btn6) }
        btn7.setOnClickListener { sendCommand(Commands5.btn7) }
        btn8.setOnClickListener { sendCommand(Commands5.btn8) }
        btn9.setOnClickListener { sendCommand(Commands5.btn9) }

        // The arrow, OK and menu handlers send codes whose Commands5 names match their view ids.
        btnLeft.setOnClickListener { sendCommand(Commands5.btnarrowleft) }
        btnRight.setOnClickListener { sendCommand(Commands5.btnarrowright) }
        btnTop.setOnClickListener { sendCommand(Commands5.btnarrowup) }
        btnOk.setOnClickListener { sendCommand(Commands5.btnok) }
        btnMenu.setOnClickListener { sendCommand(Commands5.btnmenu) }
        btnOn.setOnClickListener { sendCommand(Commands5.btnon) }
        btnVup.setOnClickListener { sendCommand(Commands5.btnvup) }
        btnVdown.setOnClickListener { sendCommand(Commands5.btnvdown) }

        btnTitle.setOnClickListener { sendCommand(Commands5.btntitle) }
        btnSearch.setOnClickListener { sendCommand(Commands5.btndelay) }
        btnDelay.setOnClickListener { sendCommand(Commands5.btndelay) }
        // From here on, several Commands5 names differ from the view ids, such as skipn to
        // btnskipnext and fastback to btnbackwo, so match keys by the Commands5 field each handler
        // sends, not by the id.
        btnSkipNext.setOnClickListener { sendCommand(Commands5.btnskipnext) }
        btnSkipPrevio.setOnClickListener { sendCommand(Commands5.btnskipprevio) }
        btnFastBack.setOnClickListener { sendCommand(Commands5.btnbackwo) }
        btnFastForw.setOnClickListener { sendCommand(Commands5.btnforwo) }
        btnPlay.setOnClickListener { sendCommand(Commands5.btnplay) }
        btnPause.setOnClickListener { sendCommand(Commands5.btnpause) }
        btnStop.setOnClickListener { sendCommand(Commands5.btnstop) }
        btnClear.setOnClickListener { sendCommand(Commands5.btnclear) }

    }

    // Sends the IR pattern at a 38095 Hz carrier frequency
    private fun sendCommand(command: IntArray){
        (applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager).transmit(38095, command)
    }



}
