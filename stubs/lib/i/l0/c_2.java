// Stand-in for OkHttp's internal Util (obfuscated i.l0.c_2): a(name, duration, unit) =
// checkDuration (the duration in milliseconds as an int); j_4 = UTF_8.
package i.l0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class c_2 {
    public static final Charset j_4 = StandardCharsets.UTF_8;

    public static int a(String name, long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalArgumentException(name + " < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }
}
