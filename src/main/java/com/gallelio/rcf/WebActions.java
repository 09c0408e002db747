/*
 * Runtime-visible method annotation grouping several WebAction entries, so one method can declare
 * multiple mappings.
 */
package com.gallelio.rcf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WebActions {
    WebAction[] value();
}
