/*
 * Dagger factory for the androidx FragmentManager binding. Each get() takes the BaseActivity from
 * its provider and returns that activity's support fragment manager through ActivityModule.
 * create() and the constructor only store the module and the provider, so nothing is resolved
 * until get().
 */
package com.jalvavel.app.di.module;

import androidx.fragment.app.FragmentManager;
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
public final class ActivityModule_FragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  private final ActivityModule module;
  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_FragmentManager$app_releaseFactory(ActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager$app_release(module, activityProvider.get());
  }

  public static ActivityModule_FragmentManager$app_releaseFactory create(ActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ActivityModule_FragmentManager$app_releaseFactory(module, activityProvider);
  }

  public static FragmentManager fragmentManager$app_release(ActivityModule instance, BaseActivity activity) {
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager$app_release(activity));
  }
}
