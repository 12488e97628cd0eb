/*
 * Plain holder with getters. toString prints both fields for logging, and nothing here interprets
 * the result code's values.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

/** The server's answer to a call: a result code and, where the call finds one, an e-mail. */
public class ResultServis {
    public int sucesss;

    public String email;

    public int getSucesss() {
        return sucesss;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "ResultServis{sucesss=" + sucesss + ", email='" + email + "'}";
    }
}
