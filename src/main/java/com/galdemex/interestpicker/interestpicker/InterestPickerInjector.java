/*
 * Type the generated component is cast to when injecting InterestPickerFragment.
 */
package com.galdemex.interestpicker.interestpicker;

public interface InterestPickerInjector {
  void inject(InterestPickerFragment interestPickerFragment);
}
