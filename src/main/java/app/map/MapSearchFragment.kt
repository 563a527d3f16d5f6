/*
 * Builds the Discover tab entirely in code: a vertical column holding a one-line search box,
 * followed by one row per destination from getStateItineraries, all wrapped in a ScrollView. Both
 * paths start MapActivity through newIntent. The search box passes the trimmed text and no
 * location, while a row passes an empty query and its destination's customLocation.
 */
package app.map

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.calendar.FontManager
import app.util.CyratroConstants
import com.mh.mobileapp.cyratro.ui.location.view.MapActivity

/**
 * The Discover tab: a place search box and the explore destinations. Searching opens the map
 * search with the typed text; a destination opens it centred on that destination.
 */
class MapSearchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val column = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val search = EditText(ctx).apply {
            hint = FontManager.getLocalizedString(ctx, "cyratro_search_places")
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Fires for the keyboard's search action or for a hardware Enter key-down. Returning
            // true consumes the event; anything else, such as the Enter key-up, returns false and
            // falls through.
            setOnEditorActionListener { v, actionId, event ->
                val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    // An empty box still starts the search, with an empty string as the query.
                    startActivity(MapActivity.newIntent(ctx, v.text.toString().trim(), null))
                    true
                } else false
            }
        }
        column.addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        for (destination in CyratroConstants.instance.getStateItineraries()) {
            val row = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // The padding and the 160 by 120 image size are raw pixels, not dp, so the rows'
                // physical size changes with screen density.
                setPadding(16, 16, 16, 16)
                setOnClickListener {
                    // Each row's listener captures its own destination, so a tap opens that row's
                    // location.
                    startActivity(MapActivity.newIntent(ctx, "", destination.customLocation))
                }
            }
            row.addView(ImageView(ctx).apply {
                setImageResource(destination.imageRes)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }, LinearLayout.LayoutParams(160, 120))
            row.addView(TextView(ctx).apply {
                text = FontManager.getLocalizedString(ctx, destination.label)
                setPadding(24, 0, 0, 0)
            })
            column.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // The column sits inside a ScrollView so that a long destination list can scroll.
        return ScrollView(ctx).apply { addView(column) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MapSearchFragment()
    }
}
