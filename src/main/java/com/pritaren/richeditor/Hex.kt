package com.pritaren.richeditor

/**
 * Bytes as lowercase hexadecimal text, two characters per byte.
 */
object Hex {
    private val DIGITS = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encodeHexStr(data: ByteArray): String {
        val out = CharArray(data.size * 2)
        data.forEachIndexed { i, b ->
            out[i * 2] = DIGITS[(b.toInt() shr 4) and 0x0F]
            out[i * 2 + 1] = DIGITS[b.toInt() and 0x0F]
        }
        return String(out)
    }
}
