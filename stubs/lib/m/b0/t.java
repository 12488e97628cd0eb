// Stand-in for Retrofit's @Streaming (obfuscated m.b0.t): the response body is handed over
// unread, as it arrives.
package m.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface t {
}
