package app.util

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Small view helpers: keyboard, list set-up and spacing, text rows, rotation. */
object UiHelper {

    @JvmField
    val instance = this

    private const val MEDIUM_FONT = "fonts/Montserrat-Medium.ttf"

    /** Hides the soft keyboard shown for view's window. */
    fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses view and shows the soft keyboard for it. */
    fun focusAndShowKeyboard(view: View) {
        view.requestFocus()
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** A full-width text row in the app's medium font, for option and detail lists. */
    fun createTextView(context: Context, text: String?): TextView {
        val textView = TextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.typeface = Typeface.createFromAsset(context.assets, MEDIUM_FONT)
        textView.text = text
        return textView
    }

    /** Sets the app's medium font on every TextView under group (tab titles and the like). */
    fun applyMontserratFont(group: ViewGroup, context: Context) {
        val typeface = Typeface.createFromAsset(context.assets, MEDIUM_FONT)
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView) {
                child.typeface = typeface
            } else if (child is ViewGroup) {
                applyMontserratFont(child, context)
            }
        }
    }

    /** A linear list (vertical, or horizontal when asked) showing adapter2. */
    @JvmOverloads
    fun setupRecyclerView(
        context: Context,
        recyclerView: RecyclerView,
        adapter2: RecyclerView.Adapter<*>,
        isHorizontal: Boolean = false
    ) {
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        recyclerView.adapter = adapter2
    }

    /** Turns view by a further degrees from where it stands. */
    @JvmOverloads
    fun rotateView(view: View, degrees: Float, duration: Long = 200L) {
        view.animate().rotationBy(degrees).setDuration(duration).start()
    }

    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** space pixels below every row but the last. */
    class ItemSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            if (position != RecyclerView.NO_POSITION && position < count - 1) {
                outRect.bottom = space
            }
        }
    }

    /** Even gaps of spacing pixels between the cells of a spanCount grid, and round it when includeEdge. */
    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val column = position % spanCount
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) outRect.top = spacing
            }
        }
    }

    /** Lets each row after the first overlap the one before by 8 dp (stacked avatars). */
    class NegativeOffsetDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val overlap = dpToPx(context, 8)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = -overlap
            }
        }
    }
}
