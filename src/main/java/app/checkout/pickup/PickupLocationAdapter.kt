package app.checkout.pickup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.calendar.FontManager
import app.ui.util.applyFontStyle
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.J2UPickup

/**
 * activity and list must both be non-null; a null for either throws here, before the adapter is
 * built.
 */
class PickupLocationAdapter(activity: Activity?, resource: Int, textViewResourceId: Int, list: List<J2UPickup>?) :
    ArrayAdapter<J2UPickup>(activity!!, resource, textViewResourceId, list!!) {

    private var inflater: LayoutInflater? = null

    @SuppressLint("ViewHolder")
    private fun bindItemView(localConvertView: View?, viewPosition: Int): View? {
        var view = localConvertView

        // Get the item at this position.
        val listPosition = viewPosition
        val selected = getItem(listPosition)

        var holder: ViewHolder? = null
        // Inflate only when there is no recycled row. A reused row already carries its ViewHolder
        // in its tag.
        if (view == null) {
            /// Create the holder object and stores the values for the view
            holder = ViewHolder()
            inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            view = inflater!!.inflate(R.layout.layout_custom_dropdown_item, null, false)

            holder.titleView = view.findViewById<View>(R.id.text_title) as TextView

            //Attach the holder object to the View
            view.tag = holder
        } else {
            // Every recycled row reaching this adapter was built above, so its tag is always a
            // ViewHolder.
            holder = view.tag as ViewHolder
        }

        //Get the label object and pass its label value to the view.

        // Set the View to display the item
        holder.titleView!!.text = (FontManager.getLocalizedString(context, selected!!.label.orEmpty()))
        // Reapplied on every bind so recycled rows keep the same font as new ones.
        holder.titleView?.applyFontStyle("journifyDescription4", view!!.context)
        return view
    }

    private inner class ViewHolder {
        var titleView: TextView? = null

    }

    /**
     * The open list and the closed spinner share one binding, so both show the same row.
     */
    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View? {
        return bindItemView(view, position)
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        return bindItemView(view, position)!!
    }

}
