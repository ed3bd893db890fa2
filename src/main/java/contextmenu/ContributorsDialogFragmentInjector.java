/*
 * Entry point a component implements to fill ContributorsDialogFragment's injected fields.
 */
package contextmenu;

import com.galdemex.zalvarex.ContributorsDialogFragment;

public interface ContributorsDialogFragmentInjector {

    void injectContributorsDialogFragment(ContributorsDialogFragment target);
}
