// Stands in for ObjectBox's @Entity annotation (io.objectbox:objectbox-java-api); the app's copy of
// ObjectBox is R8-shrunk with renamed members, so the whole io.objectbox surface it uses is stood in.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Entity {
}
