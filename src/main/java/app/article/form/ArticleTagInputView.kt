/*
 * Inflates a single text field that turns typed input into tags for a TagSubmitListener. At
 * construction, setupEditText inflates the layout, sets a localised hint with an asterisk
 * appended, and installs two triggers: the keyboard Done action and the space key. setTag sends
 * the trimmed text through onTextSubmitted, then passes the view itself to onSubmitComplete, then
 * clears the field.
 */
package app.article.form

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.InputBinding
import app.calendar.FontManager
import com.mh.cyratro.android.R

class ArticleTagInputView @JvmOverloads constructor(context: Context, listener: TagSubmitListener) : FrameLayout(context) {
    init {
        setupEditText(listener)
    }

    interface TagSubmitListener {
        fun onSubmitComplete(textView: View)
        fun onTextSubmitted(text: String)
    }

    /**
     * Assigned in init through setupEditText, so it is set before any editor or key callback can
     * run.
     */
    lateinit var binding: InputBinding

    fun setupEditText(listener: TagSubmitListener) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_article_submission_editext, this, true)

        val editText = binding.input
        editText.hint = FontManager.getLocalizedString(binding.root.context, "jourinfy_article_submission_form_tag_up_to_5") + "*"
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done with non-blank text submits and keeps focus in the field. Any other action,
                // or Done on blank text, clears the field and returns false so the default
                // handling goes on.
                if (!v?.text.toString().isBlank() && v?.text.toString().isNotEmpty() && actionId == EditorInfo.IME_ACTION_DONE) {
                    setTag(listener)
                    binding.input.requestFocus()
                    return true
                }

                v?.text = null
                return false
            }
        })

        editText.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Space never reaches the field, because both its down and up events are consumed.
                // Only the down event with non-blank text submits, so one press submits once.
                if (KeyEvent.KEYCODE_SPACE == keyCode) {
                    if (event?.action == KeyEvent.ACTION_DOWN && !binding.input.text.isNullOrBlank()) {
                        setTag(listener)
                    }

                    return true
                }

                return false
            }
        })
    }

    fun setTag(listener: TagSubmitListener) {
        val tag = binding.input.text
        // The text is trimmed before it is sent: "  news " arrives as "news".
        listener.onTextSubmitted(tag.trim().toString())
        listener.onSubmitComplete(this)
        binding.input.text = null
    }
}
