/*
 * Gives typed access to the reader screen's views, all looked up in the constructor with
 * findViewById on the CoordinatorLayout root. Two included layouts, the toolbar and the footer
 * row, are wrapped in nested binding classes. Each nested bind casts the included root and finds
 * its own children below it. inflate creates the tree and passes it to bind, which only casts the
 * root and constructs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.readerfragment.zoom.ScalableLinearLayout;
import com.teltelix.epub.reader.widget.MySeekBar;
import com.teltelix.epub.reader.widget.ProgressIndicator;

/**
 * Binds the reader screen (rd_fragment_reader): the page container with its two render fragments,
 * the loading views, the header, the toolbar, the footer area (coordinatorLayout) with the seek bar
 * and the footer row, and the read-aloud FAB.
 */
public final class RdFragmentReaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ScalableLinearLayout webViewContainer;

  @NonNull
  public final FrameLayout paginationRenderContainer;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final TextView textViewChapterName;

  @NonNull
  public final ProgressIndicator chapterProgress;

  @NonNull
  public final TextView pageNumberLeft;

  @NonNull
  public final TextView pageNumberRight;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * This nested binding wraps the included toolbar, whose children are reached through it rather
   * than from this class.
   */
  @NonNull
  public final ReaderToolbarBinding includeRdActivityReaderToolbar;

  /**
   * This is a view found by id inside the tree; it is a separate object from rootView, even though
   * both are CoordinatorLayouts.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView textViewTotalPages;

  @NonNull
  public final TextView textViewPagesLeft;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final ReaderFooterBinding footer;

  @NonNull
  public final FloatingActionButton btnFab;

  /**
   * Every field is filled with findViewById, which searches the root and all its descendants. The
   * results are stored as returned, with no missing-view check like the one used in the sibling
   * bindings.
   */
  private RdFragmentReaderBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    // The container id fills contentContainer, and appbar fills toolbarContainer below; field and
    // id names differ for several views.
    this.contentContainer = rootView.findViewById(R.id.container);
    this.webViewContainer = rootView.findViewById(R.id.web_view_container);
    this.paginationRenderContainer = rootView.findViewById(R.id.paginationRenderContainer);
    this.progressBarContainer = rootView.findViewById(R.id.progressContainer);
    this.loadingLayout = rootView.findViewById(R.id.progress_loading_book_container);
    this.progressIndicator = rootView.findViewById(R.id.progress_loading_book_indicator);
    this.progressText = rootView.findViewById(R.id.progress_loading_book_text);
    this.headerView = rootView.findViewById(R.id.headerContainer);
    this.textViewChapterName = rootView.findViewById(R.id.textViewChapterName);
    this.chapterProgress = rootView.findViewById(R.id.chapterProgress);
    this.pageNumberLeft = rootView.findViewById(R.id.pageNumberLeft);
    this.pageNumberRight = rootView.findViewById(R.id.pageNumberRight);
    this.toolbarContainer = rootView.findViewById(R.id.appbar);
    // An include tag's id replaces the id of the included layout's root, so this lookup returns
    // the toolbar root itself, which ReaderToolbarBinding.bind casts to Toolbar.
    this.includeRdActivityReaderToolbar = ReaderToolbarBinding.bind(rootView.findViewById(R.id.include_rd_activity_reader_toolbar));
    this.coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
    this.seekBar = rootView.findViewById(R.id.seek_bar);
    this.textViewTotalPages = rootView.findViewById(R.id.textViewTotalPages);
    this.textViewPagesLeft = rootView.findViewById(R.id.textViewPagesLeft);
    this.progressLabel = rootView.findViewById(R.id.progressLabel);
    // The footer include works the same way: its id finds the included LinearLayout root, which
    // ReaderFooterBinding.bind casts.
    this.footer = ReaderFooterBinding.bind(rootView.findViewById(R.id.footer));
    this.btnFab = rootView.findViewById(R.id.btn_fab);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdFragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the CoordinatorLayout root itself rather than the parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.rd_fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdFragmentReaderBinding bind(@NonNull View rootView) {
    // The cast requires a CoordinatorLayout root; all lookups then happen in the constructor.
    return new RdFragmentReaderBinding((CoordinatorLayout) rootView);
  }

  /** The included toolbar (rd_include_reader_toolbar). */
  public static final class ReaderToolbarBinding {
    @NonNull
    public final Toolbar toolbarActionbar;

    @NonNull
    public final TextView textViewBookTitle;

    @NonNull
    public final TextView textViewSubtitle;

    /**
     * The lookups are scoped to the toolbar subtree, so these ids are searched only under the
     * toolbar.
     */
    private ReaderToolbarBinding(@NonNull Toolbar toolbarActionbar) {
      this.toolbarActionbar = toolbarActionbar;
      this.textViewBookTitle = toolbarActionbar.findViewById(R.id.textViewBookTitle);
      this.textViewSubtitle = toolbarActionbar.findViewById(R.id.textViewSubtitle);
    }

    @NonNull
    public static ReaderToolbarBinding bind(@NonNull View rootView) {
      // The cast fails with ClassCastException if the view found is not a Toolbar.
      return new ReaderToolbarBinding((Toolbar) rootView);
    }
  }

  /** The included footer row (rd_include_reader_footer), whose root is the bottom bar content. */
  public static final class ReaderFooterBinding {
    @NonNull
    public final LinearLayout bottomBarContent;

    @NonNull
    public final TextView textViewPageInfo;

    /**
     * The page info text is searched only under the footer row.
     */
    private ReaderFooterBinding(@NonNull LinearLayout bottomBarContent) {
      this.bottomBarContent = bottomBarContent;
      this.textViewPageInfo = bottomBarContent.findViewById(R.id.textViewPageInfo);
    }

    /**
     * This mirrors getRoot on the outer binding, although this nested class does not implement
     * ViewBinding.
     */
    @NonNull
    public LinearLayout getRoot() {
      return bottomBarContent;
    }

    @NonNull
    public static ReaderFooterBinding bind(@NonNull View rootView) {
      // The cast requires the included root to be a LinearLayout.
      return new ReaderFooterBinding((LinearLayout) rootView);
    }
  }
}
