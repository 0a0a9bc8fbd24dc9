package com.ralteza.framework.tools

/**
 * CRC-8 with polynomial 0x07, initial value 0, no reflection; the last check character of the TV id.
 */
class CRC8 {
    fun checkSum(bytes: ByteArray): Int {
        var crc = 0
        for (b in bytes) {
            crc = crc xor (b.toInt() and 0xFF)
            repeat(8) {
                crc = if (crc and 0x80 != 0) ((crc shl 1) xor POLYNOMIAL) and 0xFF else (crc shl 1) and 0xFF
            }
        }
        return crc
    }

    private companion object {
        const val POLYNOMIAL = 0x07
    }
}
