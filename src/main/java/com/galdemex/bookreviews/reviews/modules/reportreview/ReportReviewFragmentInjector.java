/*
 * The component implements this so inject() can cast to it and inject.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview;

public interface ReportReviewFragmentInjector {
  void injectFragment(ReportReviewFragment reportReviewFragment);
}
