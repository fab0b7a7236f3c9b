/*
 * Robolectric tests that put one GameShareBean into a ShareAdapter inside a RecyclerView, click
 * the first child and check toasts, started intents, clipboard and saved files. show builds the
 * list and idles the main looper; tap clicks the item and returns the latest toast text. Types 0,
 * 3, 4 and 5 cover icon display, sharing, link copy and QR saving.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.content.Intent.EXTRA_TEXT
import android.graphics.BitmapFactory
import android.os.Looper.getMainLooper
import android.widget.ImageView
import androidx.recyclerview.widget.*
import com.blankj.utilcode.util.ClipboardUtils.getText as clipboard
import com.tellerel.core.beans.GameShareBean
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

@RunWith(RobolectricTestRunner::class)
class ShareAdapterTest {
    private val activity = setupActivity(Activity::class.java)
    private val icon = android.R.drawable.star_on

    private fun show(type: Int, url: String?) = RecyclerView(activity).run {
        layoutManager = LinearLayoutManager(activity)
        adapter = ShareAdapter().apply { setList(listOf(GameShareBean(type, icon, "n", "d", null, url, null))) }
        activity.setContentView(this)
        // Without idling, the item may not be laid out yet, so getChildAt(0) would have no child
        // to return.
        shadowOf(getMainLooper()).idle()
        getChildAt(0) as ImageView
    }

    private fun tap(type: Int, url: String? = "u") = show(type, url).performClick().let { toast() }

    @Test
    fun showsIcon() = assertEquals(icon, shadowOf(show(0, null).drawable).createdFromResId)

    @Test
    fun sharesToQQZone() {
        // Before the package is registered, the tap only toasts and starts nothing; after
        // addPackage the same tap sends the text intent.
        assertEquals("请先安装QQ", tap(3))
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity.packageManager).addPackage("com.tencent.mobileqq")
        tap(3)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("com.qzone/com.qzonex.module.operation.ui.QZonePublishMoodActivity", sent.component!!.flattenToString())
        assertEquals("n\nd\nu", sent.getStringExtra(EXTRA_TEXT))
    }

    @Test
    fun copiesLink() {
        // An empty URL counts as no link, so nothing reaches the clipboard.
        assertEquals("暂无链接", tap(4, ""))
        assertEquals("", clipboard())
        assertEquals("复制成功", tap(4))
        assertEquals("u", clipboard())
    }

    @Test
    fun savesQrCode() {
        val file = File(activity.getExternalFilesDir("Pictures"), "n.png")
        // A null URL must neither toast success nor create n.png.
        assertEquals("暂无链接", tap(5, null))
        assertFalse(file.exists())
        assertEquals("保存成功", tap(5))
        assertEquals(400, BitmapFactory.decodeFile(file.path).width)
    }
}
