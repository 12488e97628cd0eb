// Stand-in for the speech library's Speech (obfuscated name; net.gotev.speech.Speech extends it).
// Not the library: it hands on to android.speech.SpeechRecognizer and forwards the recognizer's
// events to the delegate. It speaks nothing (no TextToSpeech) and draws nothing in the progress view.
package h.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.ui.SpeechProgressView;

public class d_2 {
    /** The instance made by init. */
    public static d_2 x;

    /** Whether it is listening. */
    public boolean g;

    /** The text-to-speech engine; none here. */
    public TextToSpeech l;

    public final Context context;
    public final String callingPackage;
    public SpeechRecognizer recognizer;

    /** init */
    public d_2(Context context, String callingPackage) {
        this.context = context;
        this.callingPackage = callingPackage;
    }

    /** getInstance */
    public static d_2 g() {
        return x;
    }

    public static d_2 getInstance() {
        return g();
    }

    public boolean isListening() {
        return g;
    }

    /** startListening: recognises speech in the default language, reporting to the delegate. */
    public void a(SpeechProgressView progressView, e_2 delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            throw new SpeechRecognitionNotAvailable();
        }
        if (recognizer != null) {
            recognizer.destroy();
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
                delegate.e();
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                delegate.a(rmsdB);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            /** An error ends listening with an empty result, so the caller's result path still runs. */
            @Override
            public void onError(int error) {
                g = false;
                delegate.a("");
            }

            @Override
            public void onResults(Bundle results) {
                g = false;
                List<String> texts = texts(results);
                delegate.a(texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                delegate.a(texts(partialResults));
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage);
        g = true;
        recognizer.startListening(intent);
    }

    /** stopListening */
    public void d() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
        g = false;
    }

    public void stopListening() {
        d();
    }

    /** shutdown: releases the recognizer; init must run again before the next use. */
    public void c() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        if (l != null) {
            l.shutdown();
            l = null;
        }
        g = false;
        if (x == this) {
            x = null;
        }
    }

    private static List<String> texts(Bundle results) {
        ArrayList<String> texts = results == null ? null
                : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null ? new ArrayList<>() : texts;
    }
}
