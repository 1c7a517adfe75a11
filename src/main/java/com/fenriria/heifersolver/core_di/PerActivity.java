/*
 * Runtime-retained Dagger scope. A component carrying it, such as the splash subcomponent, keeps
 * one instance per scoped binding.
 */
package com.fenriria.heifersolver.core_di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
