package app.ui.input;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Note fields: the text wraps over lines while the keyboard's action key is Done, not a new line. */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    public static void setup(EditText editText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }
}
