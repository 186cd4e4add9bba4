/*
 * Builds EditProfileViewModel through Dagger's Factory interface. The constructor stores a
 * UserRepository provider, and each get() reads the repository and passes it to newInstance, which
 * calls the EditProfileViewModel constructor. The static create wraps a provider in the same way.
 */
package com.jalvavel.app.ui.profile.viewmodel;

import com.jalvavel.app.data.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new EditProfileViewModel_Factory(userRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(UserRepository userRepository) {
    return new EditProfileViewModel(userRepository);
  }
}
