/*
 * Plain exception type that has no message or cause of its own.
 */
package com.galdemex.base.interestpicker

class OnboardingInterestPickerException() : Exception()
