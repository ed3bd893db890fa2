/*
 * Holds 38 view-id resource constants as public static final ints that code refers to by name.
 * Because each is a compile-time constant, javac copies the number into every class that reads it,
 * so a changed value reaches those callers only after they are rebuilt. The 32
 * accessibility_custom_action fields take the consecutive values 2131361812 through 2131361843.
 * The six tag and context ids sit higher, with gaps between them, and their values rise in the
 * same alphabetical order as their names. Every value equals the same-named field in the R$id
 * classes of the other three packages shown.
 */
package com.google.accompanist.drawablepainter;

/**
 * The values follow the text order of the names, not their numeric suffixes. After
 * accessibility_custom_action_1 at 2131361813 come _10 through _19, so _19 is 2131361823 and _2 is
 * 2131361824. Any code that finds action n by adding n to _0 gets the wrong id for every n of 2 or
 * more. For example, n = 2 gives 2131361814, which is _10. Read each id through its own field
 * name.
 */
public final class R$id {
    /**
     * id/accessibility_custom_action_0
     */
    public static final int accessibility_custom_action_0 = 2131361812;

    /**
     * id/accessibility_custom_action_1
     */
    public static final int accessibility_custom_action_1 = 2131361813;

    /**
     * id/accessibility_custom_action_10
     */
    public static final int accessibility_custom_action_10 = 2131361814;

    /**
     * id/accessibility_custom_action_11
     */
    public static final int accessibility_custom_action_11 = 2131361815;

    /**
     * id/accessibility_custom_action_12
     */
    public static final int accessibility_custom_action_12 = 2131361816;

    /**
     * id/accessibility_custom_action_13
     */
    public static final int accessibility_custom_action_13 = 2131361817;

    /**
     * id/accessibility_custom_action_14
     */
    public static final int accessibility_custom_action_14 = 2131361818;

    /**
     * id/accessibility_custom_action_15
     */
    public static final int accessibility_custom_action_15 = 2131361819;

    /**
     * id/accessibility_custom_action_16
     */
    public static final int accessibility_custom_action_16 = 2131361820;

    /**
     * id/accessibility_custom_action_17
     */
    public static final int accessibility_custom_action_17 = 2131361821;

    /**
     * id/accessibility_custom_action_18
     */
    public static final int accessibility_custom_action_18 = 2131361822;

    /**
     * id/accessibility_custom_action_19
     */
    public static final int accessibility_custom_action_19 = 2131361823;

    /**
     * id/accessibility_custom_action_2
     */
    public static final int accessibility_custom_action_2 = 2131361824;

    /**
     * id/accessibility_custom_action_20
     */
    public static final int accessibility_custom_action_20 = 2131361825;

    /**
     * id/accessibility_custom_action_21
     */
    public static final int accessibility_custom_action_21 = 2131361826;

    /**
     * id/accessibility_custom_action_22
     */
    public static final int accessibility_custom_action_22 = 2131361827;

    /**
     * id/accessibility_custom_action_23
     */
    public static final int accessibility_custom_action_23 = 2131361828;

    /**
     * id/accessibility_custom_action_24
     */
    public static final int accessibility_custom_action_24 = 2131361829;

    /**
     * id/accessibility_custom_action_25
     */
    public static final int accessibility_custom_action_25 = 2131361830;

    /**
     * id/accessibility_custom_action_26
     */
    public static final int accessibility_custom_action_26 = 2131361831;

    /**
     * id/accessibility_custom_action_27
     */
    public static final int accessibility_custom_action_27 = 2131361832;

    /**
     * id/accessibility_custom_action_28
     */
    public static final int accessibility_custom_action_28 = 2131361833;

    /**
     * id/accessibility_custom_action_29
     */
    public static final int accessibility_custom_action_29 = 2131361834;

    /**
     * id/accessibility_custom_action_3
     */
    public static final int accessibility_custom_action_3 = 2131361835;

    /**
     * id/accessibility_custom_action_30
     */
    public static final int accessibility_custom_action_30 = 2131361836;

    /**
     * id/accessibility_custom_action_31
     */
    public static final int accessibility_custom_action_31 = 2131361837;

    /**
     * id/accessibility_custom_action_4
     */
    public static final int accessibility_custom_action_4 = 2131361838;

    /**
     * id/accessibility_custom_action_5
     */
    public static final int accessibility_custom_action_5 = 2131361839;

    /**
     * id/accessibility_custom_action_6
     */
    public static final int accessibility_custom_action_6 = 2131361840;

    /**
     * id/accessibility_custom_action_7
     */
    public static final int accessibility_custom_action_7 = 2131361841;

    /**
     * id/accessibility_custom_action_8
     */
    public static final int accessibility_custom_action_8 = 2131361842;

    /**
     * id/accessibility_custom_action_9
     */
    public static final int accessibility_custom_action_9 = 2131361843;

    /**
     * id/androidx_compose_ui_view_composition_context
     */
    public static final int androidx_compose_ui_view_composition_context = 2131361904;

    /**
     * id/compose_view_saveable_id_tag
     */
    public static final int compose_view_saveable_id_tag = 2131362316;

    /**
     * id/consume_window_insets_tag
     */
    public static final int consume_window_insets_tag = 2131362333;

    /**
     * id/hide_in_inspector_tag
     */
    public static final int hide_in_inspector_tag = 2131362683;

    /**
     * id/inspection_slot_table_set
     */
    public static final int inspection_slot_table_set = 2131362739;

    /**
     * id/wrapped_composition_tag
     */
    public static final int wrapped_composition_tag = 2131363897;

    /**
     * The only constructor is private and empty, so no other class can create an instance and this
     * class creates none itself. R$id therefore serves purely as a namespace, and every field is
     * read statically, as in R$id.wrapped_composition_tag, which evaluates to 2131363897.
     */
    private R$id() {
    }
}
