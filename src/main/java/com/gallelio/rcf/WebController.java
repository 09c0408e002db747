package com.gallelio.rcf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read it from classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface WebController {
    /**
     * Path prefix of actions.
     * @return Path prefix of actions
     */
    String value() default "";
}
