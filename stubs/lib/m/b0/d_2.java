// Stand-in for Retrofit's @FormUrlEncoded (obfuscated m.b0.d_2): the method's body is a
// URL-encoded form of its @Field parameters.
package m.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d_2 {
}
