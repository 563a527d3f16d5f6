/*
 * Adapts a list of payment methods for a spinner. Both the collapsed view and the drop-down rows
 * inflate the same custom layout and show each method's title in a fixed font style. A ViewHolder
 * stored in the view's tag lets recycled rows skip findViewById.
 */
package app.shop.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.ui.util.applyFontStyle
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoPaymentMethodCode

/**
 * The !! on activity and list throws NullPointerException if either is null. Both overrides
 * inflate their own layout, so resource and textViewResourceId do not decide how rows look here.
 */
class PaymentMethodAdapter(activity: Activity?, resource: Int, textViewResourceId: Int,
                           list: List<MagentoPaymentMethodCode>?) :
    ArrayAdapter<MagentoPaymentMethodCode>(activity!!, resource, textViewResourceId, list!!) {

    /**
     * Fetched again each time a new row is inflated.
     */
    private var inflater: LayoutInflater? = null

    @SuppressLint("ViewHolder")
    override fun getDropDownView(position: Int, localConvertView: View?, parent: ViewGroup): View? {
        var view = localConvertView
        val listPosition = position
        val selected = getItem(listPosition)

        var holder: ViewHolder? = null
        // No convert view to reuse, so a row is inflated without a parent and its holder is
        // attached as the tag.
        if (view == null) {
            holder = ViewHolder()
            inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            view = inflater!!.inflate(R.layout.layout_custom_dropdown_item, null, false)

            holder.titleView = view.findViewById<View>(R.id.text_title) as TextView

            view.tag = holder
        } else {
            // A recycled view is assumed to come from this adapter; any other tag fails the cast.
            holder = view.tag as ViewHolder
        }

        // Throws if getItem returns null.
        holder.titleView?.text = selected!!.title
        holder.titleView?.applyFontStyle("journifyDescription4", view!!.context)

        return view
    }

    /**
     * Repeats getDropDownView for the collapsed spinner, so any change to row binding has to be
     * made in both methods.
     */
    override fun getView(position: Int, localConvertView: View?, parent: ViewGroup): View {
        var view = localConvertView
        val listPosition = position
        val selected = getItem(listPosition)

        var holder: ViewHolder? = null
        if (view == null) {
            holder = ViewHolder()
            inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            view = inflater!!.inflate(R.layout.layout_custom_dropdown_item, null, false)

            holder.titleView = view.findViewById<View>(R.id.text_title) as TextView

            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.titleView?.text = selected!!.title
        holder.titleView?.applyFontStyle("journifyDescription4", view!!.context)

        return view!!
    }

    private inner class ViewHolder {
        internal var titleView: TextView? = null
    }

}
