package app.sync.di;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class ViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelName();
  }

  /**
   * Passes the module's class name through ClassNameEncoder.encode. get() delegates here.
   */
  public static String resolveViewModelName() {
    return ClassNameEncoder.encode(ViewModelNameModule.viewModelName());
  }
}
