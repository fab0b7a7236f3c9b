/*
 * Builds Activity extension lambdas that send name, description and URL, newline-joined, as a
 * plain-text ACTION_SEND to one fixed component; the third and fifth arguments are ignored.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/** Shares the game's name, description and link as text to [screen]. */
private fun share(screen: String): Activity.(String?, String?, String?, String?, String?) -> Unit =
    { name, description, _, url, _ ->
        val intent = Intent(Intent.ACTION_SEND).setComponent(ComponentName.unflattenFromString(screen))
        startActivity(intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$name\n$description\n$url"))
    }

/**
 * The four values differ only in the component string given to share.
 */
val shareWx = share("com.tencent.mm/.ui.tools.ShareImgUI")
val sharePyq = share("com.tencent.mm/.ui.tools.ShareToTimeLineUI")
val shareQQ = share("com.tencent.mobileqq/.activity.JumpActivity")
val shareQQZone = share("com.qzone/com.qzonex.module.operation.ui.QZonePublishMoodActivity")
