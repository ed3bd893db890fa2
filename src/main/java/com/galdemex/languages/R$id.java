/*
 * Holds int resource identifiers that code uses by name; the private constructor blocks
 * instantiation.
 */
package com.galdemex.languages;

public final class R$id {
    public static final int languagePickerFragment = 2131362785;
    public static final int nav_graph_languages = 2131363001;
    private R$id() {
    }
}
