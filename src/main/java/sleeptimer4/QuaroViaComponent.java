/*
 * The inject call fills a QuaroViaFragment's injected fields.
 */
package sleeptimer4;

import com.galdemex.evroren.storytelui.quarovia.QuaroViaFragment;

public interface QuaroViaComponent {

    void inject(QuaroViaFragment quaroViaFragment);


}
