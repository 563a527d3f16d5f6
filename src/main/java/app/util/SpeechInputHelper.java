/*
 * Wraps Android speech recognition. One method starts a recognizer with a free-form intent and the
 * caller's listener. The other takes a results bundle from that listener and pushes the top
 * transcription into a text field and a callback. The two are linked only through the caller,
 * which passes the listener's result bundle back in.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class SpeechInputHelper {
    private final Context context;

    public SpeechInputHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Does nothing for a null bundle or for a missing or empty result list; otherwise it uses only
     * the first entry, the recognizer's best match. The text field and the callback are each
     * optional, and both get the same string.
     */
    public final void handleSpeechResults(Bundle bundle, EditText editText, Function1<? super String,
            Unit> callback) {
        if (bundle == null) {
            return;
        }
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            if (editText != null) {
                editText.setText(stringArrayList.get(0));
            }
            if (callback != null) {
                String first = stringArrayList.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "data[0]");
                callback.invoke(first);
            }
        }
    }

    public final SpeechRecognizer startSpeechRecognition(RecognitionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // Free-form dictation model with the device's default locale as the language; each of the
        // three length and silence extras below is set to 2000 milliseconds, two seconds.
        speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
        speechIntent.putExtra(
                "android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS",
                2000
        );
        speechIntent.putExtra(
                "android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS",
                2000
        );
        speechIntent.putExtra(
                "android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS",
                2000
        );
        // If no recognizer is created, nothing starts and null is returned, so callers must check
        // the result before using or releasing it.
        SpeechRecognizer selector = SpeechRecognizer.createSpeechRecognizer(context);
        if (selector != null) {
            selector.startListening(speechIntent);
            selector.setRecognitionListener(listener);
            return selector;
        }
        return null;
    }
}
