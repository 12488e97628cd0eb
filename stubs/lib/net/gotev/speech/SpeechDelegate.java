// Stand-in for the speech library's SpeechDelegate under its real name: the real-named callbacks,
// which the obfuscated ones of h.a.a.e_2 (what the recognizer calls) hand on to. Not the library.
package net.gotev.speech;

import java.util.List;

import h.a.a.e_2;

public interface SpeechDelegate extends e_2 {
    void onStartOfSpeech();

    void onSpeechRmsChanged(float value);

    void onSpeechPartialResults(List<String> results);

    void onSpeechResult(String result);

    @Override
    default void e() {
        onStartOfSpeech();
    }

    @Override
    default void a(float rmsdB) {
        onSpeechRmsChanged(rmsdB);
    }

    @Override
    default void a(List<String> results) {
        onSpeechPartialResults(results);
    }

    @Override
    default void a(String result) {
        onSpeechResult(result);
    }
}
