/*
 * Binds each share option to a list row and sends a tap on that row to the action chosen by the
 * item's numeric type. convert sets the row's binding variable and icon, then installs a click
 * listener. Types 0 to 3 check at tap time that the target app's package is installed before
 * calling an Activity extension with the item's fields, otherwise they show a toast. Any other
 * type needs a non-empty URL, then copies it or turns it into a QR bitmap and saves it.
 */
package com.tellerel.core.adapters

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.core.R
import com.tellerel.core.beans.GameShareBean
import com.tellerel.core.databinding.ItemShareBinding
import com.tellerel.core.utils.copy
import com.tellerel.core.utils.createQRImage
import com.tellerel.core.utils.saveResource
import com.tellerel.core.utils.toast

class ShareAdapter : BaseQuickAdapter<GameShareBean, BaseDataBindingHolder<ItemShareBinding>>(R.layout.item_share) {
    override fun convert(holder: BaseDataBindingHolder<ItemShareBinding>, item: GameShareBean) {
        // If dataBinding is null, run is skipped and the row gets no data, icon or click listener.
        holder.dataBinding?.run {
            d = item
            iv.setImageResource(item.res)
            root.setOnClickListener {
                when (item.type) {
                    // WeChat chat
                    0 -> {
                        // If the adapter's context is not an Activity, the as? cast gives null and
                        // the tap does nothing, with no toast.
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            (context as? Activity)?.shareWx(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            "请先安装微信".toast()
                        }
                    }
                    // WeChat moments
                    1 -> {
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            (context as? Activity)?.sharePyq(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            "请先安装微信".toast()
                        }
                    }
                    // QQ chat
                    2 -> {
                        // Types 2 and 3 check a different package from types 0 and 1 but pass the
                        // same arguments in the same order.
                        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                            (context as? Activity)?.shareQQ(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            "请先安装QQ".toast()
                        }
                    }
                    // QQ zone
                    3 -> {
                        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                            (context as? Activity)?.shareQQZone(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            "请先安装QQ".toast()
                        }
                    }
                    // copy link
                    4 -> {
                        if (item.url.isNullOrEmpty()) {
                            "暂无链接".toast()
                            // This label returns only from the click lambda, so the empty-URL
                            // toast is the only effect.
                            return@setOnClickListener
                        }
                        item.url.copy()
                        "复制成功".toast()
                    }
                    // save QR code image
                    else -> {
                        if (item.url.isNullOrEmpty()) {
                            "暂无链接".toast()
                            return@setOnClickListener
                        }
                        val bitmap = item.url.createQRImage()
                        // Copying the context into a local val lets the `is Activity` check
                        // smart-cast it for the saveResource call.
                        val context = context
                        // If the QR bitmap is null or the context is not an Activity, the tap ends
                        // without any toast.
                        if (bitmap != null && context is Activity) {
                            context.saveResource(bitmap, item.gName) { "保存成功".toast() }
                        }
                    }
                }
            }
        }
    }
}
