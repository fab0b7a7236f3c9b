/*
 * Small helpers for toasts, clipboard copy, 400-pixel QR bitmaps and PNG saving.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.Toast
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

fun String.toast() = Toast.makeText(Utils.getApp(), this, Toast.LENGTH_SHORT).show()

fun String.copy() = ClipboardUtils.copyText(this)

/**
 * Encoder failures yield null.
 */
fun String.createQRImage(): Bitmap? = try {
    val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, 400, 400)
    // Index it is column it % 400 and row it / 400, filling the array row by row as createBitmap
    // expects; index 401 is column 1, row 1.
    val pixels = IntArray(400 * 400) { if (matrix[it % 400, it / 400]) Color.BLACK else Color.WHITE }
    Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.RGB_565)
} catch (e: WriterException) { null }

/** Saves [bitmap] as [name].png in the app's pictures, then calls [onSaved]. */
fun Activity.saveResource(bitmap: Bitmap, name: String?, onSaved: () -> Unit) {
    val file = File(getExternalFilesDir("Pictures"), "$name.png")
    // onSaved runs only if compress succeeds; a null name gives null.png.
    if (file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }) onSaved()
}
