/*
 * Runtime-retained, documented javax.inject scope annotation; bindings tagged with it share one
 * instance within the component carrying the same scope.
 */
package com.alvalio.skynet.dependencies.dragger2.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScoped {
}
