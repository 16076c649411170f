package com.telvatia.sanyodvdremote.SanyoCommands

/** The IR patterns of the DVD5 screen, one NEC frame a button. */
object Commands5 {
    /**
     * Each frame is built once, on first use of this object. Function numbers must stay within 0
     * to 255, because only the low eight bits of each byte are sent.
     */
    val btnon = necFrame(0)
    val btntitle = necFrame(6)
    val btnmenu = necFrame(7)
    val btnarrowup = necFrame(11)
    val btnarrowleft = necFrame(13)
    val btnarrowright = necFrame(14)
    val btnok = necFrame(15)
    val btn1 = necFrame(17)
    val btn2 = necFrame(18)
    val btn3 = necFrame(19)
    val btn4 = necFrame(20)
    val btn5 = necFrame(21)
    val btn6 = necFrame(22)
    val btn7 = necFrame(23)
    val btn8 = necFrame(24)
    val btn9 = necFrame(25)
    val btn0 = necFrame(26)
    val btnclear = necFrame(28)
    val btnstop = necFrame(30)
    val btnplay = necFrame(31)
    val btnpause = necFrame(32)
    val btnskipnext = necFrame(33)
    val btnskipprevio = necFrame(34)
    val btnforwo = necFrame(35)
    val btnbackwo = necFrame(38)

    // These three have no published code: they take function numbers that no other button uses.
    val btndelay = necFrame(39)
    val btnvup = necFrame(43)
    val btnvdown = necFrame(45)
}
