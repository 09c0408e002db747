package com.gallelio.rcf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read it from methods; by default it maps GET with an empty
 * mapping.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WebAction {
    /**
     * Action HTTP methods
     * @return HTTP methods
     */
    HttpMethod[] httpMethods() default { HttpMethod.GET };
    
    /**
     * Action mapping.
     * @return Action mapping.
     */
    String mapping() default "";
    
    boolean defaultAction() default false;
}
