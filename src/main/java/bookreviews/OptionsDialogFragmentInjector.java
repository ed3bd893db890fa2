/*
 * Entry point a component implements to fill OptionsDialogFragment's injected fields.
 */
package bookreviews;

import com.galdemex.bookreviews.options.OptionsDialogFragment;

public interface OptionsDialogFragmentInjector {
    void injectOptionsDialogFragment(OptionsDialogFragment target);
}
