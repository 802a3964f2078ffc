/*
 * Runtime-retained javax.inject scope annotation allowed only on types and methods, so a component
 * or provider method marked with it keeps one instance per scoped component.
 */
package com.alvalio.skynet.dependencies.dragger2.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
@Scope
public @interface FragmentScoped {
}
