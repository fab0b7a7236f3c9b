package com.tellerel.core.beans

/** A share-panel entry; [res] is its icon's drawable id. */
class GameShareBean(
    val type: Int, val res: Int, val gName: String?, val description: String?,
    val icon: String?, val url: String?, val iconOther: String?,
)
