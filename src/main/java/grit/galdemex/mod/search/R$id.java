/*
 * Integer resource ids for views in the search module. Some are constant initialisers and the rest
 * are assigned in the static block.
 */
package grit.galdemex.mod.search;

public final class R$id {

    private R$id() {}

    /**
     * Blank final assigned in the static block, so it is not a compile-time constant: it is read
     * at runtime instead of being inlined into other classes, and it cannot serve as a switch case
     * label.
     */
    public static final int composeLayout;

    public static final int end;

    public static final int followButton;

    public static final int gpRemoveFollower;

    public static final int inspirationalList;

    public static final int noInternetLayout;

    public static final int progressBar;

    public static final int recyclerView;

    /**
     * Assigned inline with a constant, so it is a compile-time constant that compilers may copy
     * into the code that uses it.
     */
    public static final int root = 0x7f0a0602;

    public static final int rootConstraintLayout = 0x7f0a0604;

    public static final int searchField;

    public static final int searchPersonSubtitle;

    public static final int searchResultImageView;

    public static final int searchSomethingImageView;

    public static final int searchSomethingLayout;

    public static final int searchSomethingTextView;

    public static final int searchTitleHeadline;

    public static final int start;

    public static final int statusBarView;

    public static final int tabLayout;

    public static final int textView;

    public static final int toolbar;

    public static final int trending_title_text_view = 0x7f0a07ac;

    public static final int tvRemoveFollower;

    public static final int viewDiv;

    public static final int viewSystemLayout;

    public static final int view_pager;

    static {
        // Runs once when the class is initialised, giving each blank final its single assignment
        // before any read.
        composeLayout = 0x7f0a0208;
        end = 0x7f0a0297;
        followButton = 0x7f0a031c;
        gpRemoveFollower = 0x7f0a035a;
        inspirationalList = 0x7f0a03b5;
        noInternetLayout = 0x7f0a04e1;
        progressBar = 0x7f0a05a0;
        recyclerView = 0x7f0a05d9;
        searchField = 0x7f0a062d;
        searchPersonSubtitle = 0x7f0a062f;
        searchResultImageView = 0x7f0a0630;
        searchSomethingImageView = 0x7f0a0631;
        searchSomethingLayout = 0x7f0a0632;
        searchSomethingTextView = 0x7f0a0633;
        searchTitleHeadline = 0x7f0a0634;
        start = 0x7f0a06a6;
        statusBarView = 0x7f0a06b1;
        tabLayout = 0x7f0a06dd;
        textView = 0x7f0a0706;
        toolbar = 0x7f0a0790;
        tvRemoveFollower = 0x7f0a07e3;
        viewDiv = 0x7f0a080f;
        viewSystemLayout = 0x7f0a0818;
        view_pager = 0x7f0a081a;
    }
}
