/* Stub: shrunk name of androidx.lifecycle.OnLifecycleEvent (the generated adapter, b.o.d_2, does the dispatch). */
package b.o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface q {
    e_2.a_2 value();
}
