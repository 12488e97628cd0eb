// Stand-in for the speech library's SpeechDelegate (obfuscated name; net.gotev.speech.SpeechDelegate
// extends it). Not the library.
package h.a.a;

import java.util.List;

public interface e_2 {
    /** onStartOfSpeech */
    void e();

    /** onSpeechRmsChanged */
    void a(float rmsdB);

    /** onSpeechPartialResults */
    void a(List<String> results);

    /** onSpeechResult */
    void a(String result);
}
