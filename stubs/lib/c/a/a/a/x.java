// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated name). Not the library.
package c.a.a.a;

import java.util.List;

public interface x {
    /** onSkuDetailsResponse */
    void a(s result, List<w> skuDetails);
}
