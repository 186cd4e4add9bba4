/*
 * Dagger factory for ActivityModule's FragmentHandler binding. get() asks the provider for the
 * app's FragmentManager and passes it, with the stored module, to the static helper. The helper
 * calls the module method and rejects a null result. The factory caches nothing, so every get()
 * runs the module method again.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.ui.manager.FragmentHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_FragmentHandler$app_releaseFactory implements Factory<FragmentHandler> {
  private final ActivityModule module;
  private final Provider<com.jalvavel.app.ui.manager.FragmentManager> fragmentManagerProvider;

  public ActivityModule_FragmentHandler$app_releaseFactory(ActivityModule module, Provider<com.jalvavel.app.ui.manager.FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentHandler get() {
    // The provider is queried on each call, so whatever scoping that provider applies decides
    // whether the same manager comes back.
    return fragmentHandler$app_release(module, fragmentManagerProvider.get());
  }

  public static ActivityModule_FragmentHandler$app_releaseFactory create(ActivityModule module, Provider<com.jalvavel.app.ui.manager.FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_FragmentHandler$app_releaseFactory(module, fragmentManagerProvider);
  }

  public static FragmentHandler fragmentHandler$app_release(ActivityModule instance, com.jalvavel.app.ui.manager.FragmentManager fragmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of handing null to the injected class.
    return Preconditions.checkNotNullFromProvides(instance.fragmentHandler$app_release(fragmentManager));
  }
}
