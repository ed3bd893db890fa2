/*
 * Returns a new EditProfileViewModel on each get, built from a UserInfoRepository fetched from the
 * wrapped provider at that moment. Analytics is left for ProfileFieldInjector to assign.
 */
package app.profile;

import com.galdemex.profile.info.UserInfoRepository;

import javax.inject.Provider;

public final class ProfileInfoFactory implements Provider<EditProfileViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ProfileInfoFactory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static EditProfileViewModel create(UserInfoRepository userInfoRepository) {
    return new EditProfileViewModel(userInfoRepository);
  }

  @Override
  public EditProfileViewModel get() {
    return create(userInfoRepositoryProvider.get());
  }
}
