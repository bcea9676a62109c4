/*
 * Runtime-retained qualifier that tells apart bindings of the same type.
 */
package com.weldelin.sign.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {

}
