/*
 * Inflates a tab layout into itself at construction and exposes the binding publicly, so callers
 * fill in its text and views after the constructor returns.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextAndViewBinding
import com.mh.cyratro.android.R

class CustomProductTabView(
    context: Context,
) : LinearLayout(context) {

    lateinit var binding: TextAndViewBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_product_tab, this, true)
    }


}
