package com.dramevik.mobileid.iso18013.connection.bluetooth.data

/** Values of the State characteristic. */
enum class State(val value: Byte) {
    START(0x01),
    END(0x02)
}
