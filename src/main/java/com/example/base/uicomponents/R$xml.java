/*
 * Holds the id of the xml scene resource named revealing_toolbar_scene.
 */
package com.example.base.uicomponents;

public final class R$xml {
    public static final int revealing_toolbar_scene = 2132148241;

    private R$xml() {
    }
}
