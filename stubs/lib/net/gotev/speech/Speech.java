// Stand-in for the speech library's Speech. Not the library: it hands on to
// android.speech.SpeechRecognizer and forwards the recognizer's events to the delegate. It speaks
// nothing (no TextToSpeech) and draws nothing in the progress view.
package net.gotev.speech;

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

import net.gotev.speech.ui.SpeechProgressView;

public class Speech {
    /** The instance made by init. */
    public static Speech instance;

    /** Whether it is listening. */
    public boolean mIsListening;

    /** The text-to-speech engine; none here. */
    public TextToSpeech mTextToSpeech;

    public final Context context;
    public final String callingPackage;
    public SpeechRecognizer recognizer;

    /** What init makes. */
    public Speech(Context context, String callingPackage) {
        this.context = context;
        this.callingPackage = callingPackage;
    }

    public static Speech getInstance() {
        return instance;
    }

    public boolean isListening() {
        return mIsListening;
    }

    /** Recognises speech in the default language, reporting to the delegate. */
    public void startListening(SpeechProgressView progressView, SpeechDelegate delegate)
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
                delegate.onStartOfSpeech();
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                delegate.onSpeechRmsChanged(rmsdB);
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
                mIsListening = false;
                delegate.onSpeechResult("");
            }

            @Override
            public void onResults(Bundle results) {
                mIsListening = false;
                List<String> texts = texts(results);
                delegate.onSpeechResult(texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                delegate.onSpeechPartialResults(texts(partialResults));
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        // Language, language model and partial results are fixed here. The library's setLocale,
        // setGetPartialResults and setPreferOffline let callers change them, and this stub has no
        // such setters.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage);
        mIsListening = true;
        recognizer.startListening(intent);
    }

    public void stopListening() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
        mIsListening = false;
    }

    /** Releases the recognizer; init must run again before the next use. */
    public void shutdown() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        mIsListening = false;
        if (instance == this) {
            instance = null;
        }
    }

    private static List<String> texts(Bundle results) {
        ArrayList<String> texts = results == null ? null
                : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null ? new ArrayList<>() : texts;
    }
}
