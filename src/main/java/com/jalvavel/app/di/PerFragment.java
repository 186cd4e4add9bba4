package com.jalvavel.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Per FragmentComponent Scoped instances
 * Object created for this scope stays alive for the duration of fragment lifecycle.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
