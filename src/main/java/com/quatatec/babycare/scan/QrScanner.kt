/*
 * Encodes a string with ZXing into a 400 by 400 bit matrix and copies it into an ARGB bitmap;
 * encode and generateQrCode just call createQrCode.
 */
package com.quatatec.babycare.scan

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws text as a QR code bitmap (ZXing). */
object QrScanner {
    private const val SIZE = 400

    fun createQrCode(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        // Pixels are filled row by row, so index 401 is column 1, row 1.
        val pixels = IntArray(SIZE * SIZE) { if (matrix[it % SIZE, it / SIZE]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
    }

    fun encode(content: String) = createQrCode(content)

    fun generateQrCode(content: String) = createQrCode(content)
}
