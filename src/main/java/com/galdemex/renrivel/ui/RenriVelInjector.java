/*
 * Entry point through which the component injects a RenriVelFragment's fields.
 */
package com.galdemex.renrivel.ui;

public interface RenriVelInjector {
    void injectRenriVelFragment(RenriVelFragment renriVelFragment);
}
