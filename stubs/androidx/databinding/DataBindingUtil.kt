// Stand-in for the data binding runtime, which no registry serves.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View)

object DataBindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> bind(view: View) =
        Class.forName(view.tag as String).getConstructor(View::class.java).newInstance(view) as T?
}
