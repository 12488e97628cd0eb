// Stand-in for Retrofit's @Url (obfuscated m.b0.u): this parameter is the call's URL (absolute,
// or relative to the base URL).
package m.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface u {
}
