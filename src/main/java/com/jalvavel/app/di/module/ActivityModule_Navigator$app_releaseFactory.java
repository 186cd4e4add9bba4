/*
 * Dagger factory that makes the activity itself the Navigator. get() fetches the BaseActivity from
 * its provider, and the module returns that same object typed as Navigator, so no new object is
 * created.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.ui.base.BaseActivity;
import com.jalvavel.app.ui.manager.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_Navigator$app_releaseFactory implements Factory<Navigator> {
  private final ActivityModule module;
  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_Navigator$app_releaseFactory(ActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    // Resolves the activity afresh on each call; the factory holds no result between calls.
    return navigator$app_release(module, activityProvider.get());
  }

  public static ActivityModule_Navigator$app_releaseFactory create(ActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ActivityModule_Navigator$app_releaseFactory(module, activityProvider);
  }

  public static Navigator navigator$app_release(ActivityModule instance, BaseActivity activity) {
    // Non-null check on the module result; a null would raise a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.navigator$app_release(activity));
  }
}
