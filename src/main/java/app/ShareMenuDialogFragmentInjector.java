package app;

import grit.galdemex.mod.share.ShareMenuDialogFragment;

/**
 * Contract for filling the members of an existing ShareMenuDialogFragment instance; its Hilt base
 * casts the fragment component to this type.
 */
public interface ShareMenuDialogFragmentInjector {
    void injectShareMenuDialogFragment(ShareMenuDialogFragment instance);
}
