/*
 * Dagger factory for ActivityModule's Int binding. get() looks up the activity from its provider
 * and returns the container id that the activity reports. The id is boxed as Integer because
 * Factory needs an object type.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.ui.base.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_PlaceHolder$app_releaseFactory implements Factory<Integer> {
  private final ActivityModule module;
  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_PlaceHolder$app_releaseFactory(ActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return placeHolder$app_release(module, activityProvider.get());
  }

  public static ActivityModule_PlaceHolder$app_releaseFactory create(ActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ActivityModule_PlaceHolder$app_releaseFactory(module, activityProvider);
  }

  public static Integer placeHolder$app_release(ActivityModule instance, BaseActivity activity) {
    // The module method returns a primitive int, which autoboxes to a non-null Integer, so this
    // check always passes.
    return Preconditions.checkNotNullFromProvides(instance.placeHolder$app_release(activity));
  }
}
