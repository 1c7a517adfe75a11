/*
 * Runtime-retained Dagger scope. Bindings marked with it share one instance within a component of
 * the same scope.
 */
package com.fenriria.heifersolver.core_di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerChildFragment {
}
