package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists names for an element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldNames {
    /**
     * RUNTIME retention keeps the names readable through reflection; an empty array is allowed.
     */
    String[] names();
}
