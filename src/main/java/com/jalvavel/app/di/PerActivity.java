package com.jalvavel.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Per ActivityComponent Scoped instances
 * Object created for this scope stays alive for the duration of activity lifecycle.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
