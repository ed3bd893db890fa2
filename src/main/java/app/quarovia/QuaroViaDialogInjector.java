/*
 * Declares the entry point through which a QuaroViaDialogFragment has its fields injected.
 */
package app.quarovia;

import com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragment;

public interface QuaroViaDialogInjector {
  void injectQuaroViaDialog(QuaroViaDialogFragment fragment);
}
