package com.tellerel.core.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.tellerel.core.R
import com.tellerel.core.beans.GameShareBean

/** Written by hand, as the data binding compiler would. */
class ItemShareBinding(root: View) : ViewDataBinding(root) {
    /**
     * requireViewById throws when the root has no view with this id.
     */
    val iv: ImageView = root.requireViewById(R.id.iv)
    var d: GameShareBean? = null
}
