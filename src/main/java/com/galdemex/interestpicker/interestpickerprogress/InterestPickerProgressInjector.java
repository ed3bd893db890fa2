/*
 * Type the generated component is cast to when injecting InterestPickerProgressFragment.
 */
package com.galdemex.interestpicker.interestpickerprogress;

public interface InterestPickerProgressInjector {
  void inject(InterestPickerProgressFragment interestPickerProgressFragment);
}
