/*
 * Runtime-retained qualifier that marks which Context binding is meant.
 */
package com.weldelin.sign.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
