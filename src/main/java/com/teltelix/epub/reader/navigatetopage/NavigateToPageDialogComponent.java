/*
 * Injection hook that the dialog's Hilt base casts its component to, to fill the @Inject fields.
 */
package com.teltelix.epub.reader.navigatetopage;

public interface NavigateToPageDialogComponent {

    void inject(NavigateToPageDialog descriptionDialog);

}
