/*
 * Runtime-retained scope annotation that ties a binding's instance to its component.
 */
package com.weldelin.sign.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
