package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the discriminator used for a class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminator {
    /**
     * RUNTIME retention keeps this value readable through reflection.
     */
    String discriminator();
}
