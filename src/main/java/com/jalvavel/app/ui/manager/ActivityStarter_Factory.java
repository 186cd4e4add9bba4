/*
 * Builds ActivityStarter objects for Dagger: get() asks the stored provider for a BaseActivity and
 * passes it to newInstance, which calls the ActivityStarter constructor.
 */
package com.jalvavel.app.ui.manager;

import com.jalvavel.app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
  private final Provider<BaseActivity> contextProvider;

  public ActivityStarter_Factory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStarter get() {
    // The provider is queried on every call, so whether two starters share one activity depends on
    // how that provider is scoped.
    return newInstance(contextProvider.get());
  }

  public static ActivityStarter_Factory create(Provider<BaseActivity> contextProvider) {
    return new ActivityStarter_Factory(contextProvider);
  }

  public static ActivityStarter newInstance(BaseActivity context) {
    return new ActivityStarter(context);
  }
}
