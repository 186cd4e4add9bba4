/*
 * Hands out the BaseFragment held by a FragmentModule. The module needs no other dependency, so
 * get() and the static provideBaseFragment$app_release both just read it from the module. A null
 * from the module makes checkNotNullFromProvides throw NullPointerException rather than inject
 * null.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.ui.base.BaseFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentModule_ProvideBaseFragment$app_releaseFactory implements Factory<BaseFragment<?>> {
  private final FragmentModule module;

  public FragmentModule_ProvideBaseFragment$app_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment<?> get() {
    return provideBaseFragment$app_release(module);
  }

  public static FragmentModule_ProvideBaseFragment$app_releaseFactory create(FragmentModule module) {
    return new FragmentModule_ProvideBaseFragment$app_releaseFactory(module);
  }

  public static BaseFragment<?> provideBaseFragment$app_release(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseFragment$app_release());
  }
}
