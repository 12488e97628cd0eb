// Stand-in for EasyPermissions' @AfterPermissionGranted under its obfuscated name. Not the library:
// pub.devrel.easypermissions.EasyPermissions honours it as it does AfterPermissionGranted.
package l.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    int value();
}
