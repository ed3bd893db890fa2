/*
 * Declares the injection entry point that fills a TimeLimitedBottomSheetFragment's members.
 */
package app.timelimited.di;

import com.galdemex.timelimited.TimeLimitedBottomSheetFragment;

public interface TimeLimitedBottomSheetInjector {
    
    void inject(TimeLimitedBottomSheetFragment fragment);
}
