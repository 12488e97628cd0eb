// Stand-in for the speech library's exception for disabled Google voice typing. Not the library:
// the stand-in has no such setting to check, so it is declared but never thrown.
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
