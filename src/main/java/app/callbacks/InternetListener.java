/*
 * One callback, internetIsOn, taking no arguments and returning nothing.
 */
package app.callbacks;

public interface InternetListener {

    void internetIsOn();

}
