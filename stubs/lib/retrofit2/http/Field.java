// Stand-in for Retrofit's @Field: this parameter is the form field of this name (a null value is
// left out).
package retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Field {
    /**
     * No encoded() attribute, unlike the library.
     */
    String value();
}
