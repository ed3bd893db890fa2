package contextmenu;

import com.galdemex.zalvarex.ZalvaRexFragment;

/**
 * Implemented by a component that fills ZalvaRexFragment's injected fields.
 */
public interface ZalvaRexFragmentInjector {

    void injectZalvaRexFragment(ZalvaRexFragment target);
}
