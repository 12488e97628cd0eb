// Stand-in for Retrofit's @GET (obfuscated m.b0.e_2): the method sends a GET to this path, or to
// its @Url parameter when the path is empty.
package m.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e_2 {
    String value() default "";
}
