/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.weldelin.sign.di.modules;

public class ActivityModule {
}
