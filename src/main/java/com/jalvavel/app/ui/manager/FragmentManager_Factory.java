/*
 * Supplies the app's own FragmentManager to Dagger by pairing an androidx FragmentManager with an
 * integer placeholder. get() draws each value from its own provider and hands both to newInstance,
 * which calls the constructor.
 */
package com.jalvavel.app.ui.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentManager_Factory implements Factory<FragmentManager> {
  /**
   * The androidx type is written out in full because the simple name FragmentManager in this
   * package means the app's own class.
   */
  private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  private final Provider<Integer> placeHolderProvider;

  public FragmentManager_Factory(
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.placeHolderProvider = placeHolderProvider;
  }

  @Override
  public FragmentManager get() {
    // newInstance takes an int, so the Integer from placeHolderProvider is unboxed here and a null
    // value would throw NullPointerException.
    return newInstance(fragmentManagerProvider.get(), placeHolderProvider.get());
  }

  public static FragmentManager_Factory create(
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    return new FragmentManager_Factory(fragmentManagerProvider, placeHolderProvider);
  }

  public static FragmentManager newInstance(androidx.fragment.app.FragmentManager fragmentManager,
      int placeHolder) {
    return new FragmentManager(fragmentManager, placeHolder);
  }
}
