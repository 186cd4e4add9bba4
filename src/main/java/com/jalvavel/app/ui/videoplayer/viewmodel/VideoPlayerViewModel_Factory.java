/*
 * Creates VideoPlayerViewModel objects for Dagger from a stored UserRepository provider. get()
 * fetches a repository and forwards it to newInstance, which runs the constructor, so every call
 * returns a fresh view model.
 */
package com.jalvavel.app.ui.videoplayer.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VideoPlayerViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VideoPlayerViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a provider or
   * factory instance.
   */
  public static VideoPlayerViewModel newInstance(UserRepository userRepository) {
    return new VideoPlayerViewModel(userRepository);
  }
}
