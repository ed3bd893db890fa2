/*
 * Binds the layout frag_show_goal, whose root is a ConstraintLayout, to one public field per named
 * child. inflate builds the view tree and delegates to bind. bind resolves 42 IDs; for one of
 * them, error_view, it wraps the found view with ErrorViewBinding.bind before it continues. Any
 * missing ID stops the lookups and throws a NullPointerException that names that ID, so a binding
 * is built only when every lookup returned a view. Callers reach the root through getRoot.
 */
package draretra.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.galdemex.draretra.R;
import com.galdemex.draretra.ui.RingView;

import app.errorviews.ErrorViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Plain View, because bind stores the lookup result without a cast, so only View methods are
   * available. The divider fields are typed the same way.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView booksCompleted;

  @NonNull
  public final TextView booksRemainingText;

  @NonNull
  public final TextView booksText;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * A ConstraintLayout Group. Changing a Group's visibility changes each view it references, so
   * several views can be shown or hidden with one call. outOfTimeGroup and textGroup work the same
   * way.
   */
  @NonNull
  public final Group completeGroup;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView completed;

  @NonNull
  public final View completedOrangeDivider;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView continueReadingText;

  @NonNull
  public final ImageView dashedCircle;

  @NonNull
  public final TextView daysIconText;

  @NonNull
  public final TextView daysPassedText;

  @NonNull
  public final TextView daysRemainingText;

  @NonNull
  public final TextView daysRemainingTitle;

  /**
   * A nested binding rather than a view. bind finds the error_view child and passes it to
   * ErrorViewBinding.bind, so the children of that subtree are reached through this object.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ConstraintLayout gradientWrapper;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView headphoneIcon;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final View orangeBooksDivider;

  @NonNull
  public final MaterialButton orangeButton;

  @NonNull
  public final View orangeDaysDivider;

  @NonNull
  public final ImageView orangeDot;

  @NonNull
  public final View orangeMiddleDivider;

  @NonNull
  public final RingView orangeRingAnimation;

  @NonNull
  public final TextView outOfTimeBody;

  @NonNull
  public final Group outOfTimeGroup;

  @NonNull
  public final TextView outOfTimeHeader;

  @NonNull
  public final View outOfTimeOrangeDivider;

  @NonNull
  public final TextView outOfTimeText;

  @NonNull
  public final TextView percent;

  @NonNull
  public final MaterialButton pinkButton;

  @NonNull
  public final ConstraintLayout remainingContainer;

  @NonNull
  public final TextView remainingTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout statusCircle;

  @NonNull
  public final Group textGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * constructor stores the references as given and checks nothing itself.
   */
  private ShowGoalBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull View background, @NonNull TextView booksCompleted,
      @NonNull TextView booksRemainingText, @NonNull TextView booksText,
      @NonNull ImageView calendarIcon, @NonNull Group completeGroup,
      @NonNull TextView completeText, @NonNull TextView completed,
      @NonNull View completedOrangeDivider, @NonNull ConstraintLayout content,
      @NonNull TextView continueReadingText, @NonNull ImageView dashedCircle,
      @NonNull TextView daysIconText, @NonNull TextView daysPassedText,
      @NonNull TextView daysRemainingText, @NonNull TextView daysRemainingTitle,
      @NonNull ErrorViewBinding errorView, @NonNull ConstraintLayout gradientWrapper,
      @NonNull TextView heading, @NonNull ImageView headphoneIcon,
      @NonNull ProgressBar loadingIndicator, @NonNull View orangeBooksDivider,
      @NonNull MaterialButton orangeButton, @NonNull View orangeDaysDivider,
      @NonNull ImageView orangeDot, @NonNull View orangeMiddleDivider,
      @NonNull RingView orangeRingAnimation, @NonNull TextView outOfTimeBody,
      @NonNull Group outOfTimeGroup, @NonNull TextView outOfTimeHeader,
      @NonNull View outOfTimeOrangeDivider, @NonNull TextView outOfTimeText,
      @NonNull TextView percent, @NonNull MaterialButton pinkButton,
      @NonNull ConstraintLayout remainingContainer, @NonNull TextView remainingTitle,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout statusCircle,
      @NonNull Group textGroup, @NonNull Toolbar toolbar, @NonNull ConstraintLayout wrapper) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.background = background;
    this.booksCompleted = booksCompleted;
    this.booksRemainingText = booksRemainingText;
    this.booksText = booksText;
    this.calendarIcon = calendarIcon;
    this.completeGroup = completeGroup;
    this.completeText = completeText;
    this.completed = completed;
    this.completedOrangeDivider = completedOrangeDivider;
    this.content = content;
    this.continueReadingText = continueReadingText;
    this.dashedCircle = dashedCircle;
    this.daysIconText = daysIconText;
    this.daysPassedText = daysPassedText;
    this.daysRemainingText = daysRemainingText;
    this.daysRemainingTitle = daysRemainingTitle;
    this.errorView = errorView;
    this.gradientWrapper = gradientWrapper;
    this.heading = heading;
    this.headphoneIcon = headphoneIcon;
    this.loadingIndicator = loadingIndicator;
    this.orangeBooksDivider = orangeBooksDivider;
    this.orangeButton = orangeButton;
    this.orangeDaysDivider = orangeDaysDivider;
    this.orangeDot = orangeDot;
    this.orangeMiddleDivider = orangeMiddleDivider;
    this.orangeRingAnimation = orangeRingAnimation;
    this.outOfTimeBody = outOfTimeBody;
    this.outOfTimeGroup = outOfTimeGroup;
    this.outOfTimeHeader = outOfTimeHeader;
    this.outOfTimeOrangeDivider = outOfTimeOrangeDivider;
    this.outOfTimeText = outOfTimeText;
    this.percent = percent;
    this.pinkButton = pinkButton;
    this.remainingContainer = remainingContainer;
    this.remainingTitle = remainingTitle;
    this.scrollView = scrollView;
    this.statusCircle = statusCircle;
    this.textGroup = textGroup;
    this.toolbar = toolbar;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates frag_show_goal and binds it in one step. For example, inflate(inflater, container,
   * false) returns a binding whose root is not attached to container, and passing true adds the
   * root to container before binding.
   */
  @NonNull
  public static ShowGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, still supplies layout parameters,
    // and inflate returns the new root instead of the parent, which bind needs. Attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.frag_show_goal, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a null
    // parent works only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the newly inflated root, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ShowGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, and a null result breaks out of this
    // labeled block with id still naming that step. The lookups run in alphabetical order of ID.
    // If both heading and toolbar were absent, the error would name heading, because it is checked
    // first.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views beneath rootView, not rootView itself. The cast
      // assumes an AppBarLayout at this ID; a view of another type throws ClassCastException, not
      // the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      // No cast here, and none for the divider IDs below, because these fields are typed as View.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.books_completed;
      TextView booksCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (booksCompleted == null) {
        break missingId;
      }

      id = R.id.books_remaining_text;
      TextView booksRemainingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (booksRemainingText == null) {
        break missingId;
      }

      id = R.id.books_text;
      TextView booksText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (booksText == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.complete_group;
      Group completeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (completeGroup == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completed;
      TextView completed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.completed_orange_divider;
      View completedOrangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (completedOrangeDivider == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_reading_text;
      TextView continueReadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueReadingText == null) {
        break missingId;
      }

      id = R.id.dashed_circle;
      ImageView dashedCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashedCircle == null) {
        break missingId;
      }

      id = R.id.days_icon_text;
      TextView daysIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysIconText == null) {
        break missingId;
      }

      id = R.id.days_passed_text;
      TextView daysPassedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysPassedText == null) {
        break missingId;
      }

      id = R.id.days_remaining_text;
      TextView daysRemainingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingText == null) {
        break missingId;
      }

      id = R.id.days_remaining_title;
      TextView daysRemainingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View first, so a missing error_view is reported like any other ID
      // before the nested binding is attempted.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs on the error_view subtree before the remaining lookups. Whatever it
      // does when one of its own children is absent happens here, ahead of the checks from
      // gradient_wrapper onward.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.gradient_wrapper;
      ConstraintLayout gradientWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradientWrapper == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.headphone_icon;
      ImageView headphoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headphoneIcon == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.orange_books_divider;
      View orangeBooksDivider = ViewBindings.findChildViewById(rootView, id);
      if (orangeBooksDivider == null) {
        break missingId;
      }

      id = R.id.orange_button;
      // MaterialButton comes from the Material Components library. A plain Button at this ID would
      // fail this cast.
      MaterialButton orangeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (orangeButton == null) {
        break missingId;
      }

      id = R.id.orange_days_divider;
      View orangeDaysDivider = ViewBindings.findChildViewById(rootView, id);
      if (orangeDaysDivider == null) {
        break missingId;
      }

      id = R.id.orange_dot;
      ImageView orangeDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orangeDot == null) {
        break missingId;
      }

      id = R.id.orange_middle_divider;
      View orangeMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (orangeMiddleDivider == null) {
        break missingId;
      }

      id = R.id.orange_ring_animation;
      // RingView is a view class of this app. The cast needs that class, or a subclass of it,
      // declared at this ID.
      RingView orangeRingAnimation = (RingView) ViewBindings.findChildViewById(rootView, id);
      if (orangeRingAnimation == null) {
        break missingId;
      }

      id = R.id.out_of_time_body;
      TextView outOfTimeBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outOfTimeBody == null) {
        break missingId;
      }

      id = R.id.out_of_time_group;
      // Group is a ConstraintLayout helper view, so findChildViewById returns it like any other
      // child declared in the layout.
      Group outOfTimeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (outOfTimeGroup == null) {
        break missingId;
      }

      id = R.id.out_of_time_header;
      TextView outOfTimeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outOfTimeHeader == null) {
        break missingId;
      }

      id = R.id.out_of_time_orange_divider;
      View outOfTimeOrangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (outOfTimeOrangeDivider == null) {
        break missingId;
      }

      id = R.id.out_of_time_text;
      TextView outOfTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outOfTimeText == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.pink_button;
      MaterialButton pinkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pinkButton == null) {
        break missingId;
      }

      id = R.id.remaining_container;
      // The ConstraintLayout casts for content, gradient_wrapper, remaining_container,
      // status_circle and wrapper check only the type. These are views separate from the root,
      // which bind never looks up by ID.
      ConstraintLayout remainingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (remainingContainer == null) {
        break missingId;
      }

      id = R.id.remaining_title;
      TextView remainingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_circle;
      ConstraintLayout statusCircle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      id = R.id.text_group;
      Group textGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null views. The results go to the
      // constructor in its parameter order, with the wrapped binding in place of the raw error
      // view and rootView cast to form the private root.
      return new ShowGoalBinding((ConstraintLayout) rootView, appBar, background, booksCompleted,
          booksRemainingText, booksText, calendarIcon, completeGroup, completeText, completed,
          completedOrangeDivider, content, continueReadingText, dashedCircle, daysIconText,
          daysPassedText, daysRemainingText, daysRemainingTitle, binding_errorView, gradientWrapper,
          heading, headphoneIcon, loadingIndicator, orangeBooksDivider, orangeButton,
          orangeDaysDivider, orangeDot, orangeMiddleDivider, orangeRingAnimation, outOfTimeBody,
          outOfTimeGroup, outOfTimeHeader, outOfTimeOrangeDivider, outOfTimeText, percent,
          pinkButton, remainingContainer, remainingTitle, scrollView, statusCircle, textGroup,
          toolbar, wrapper);
    }
    // id still holds the ID of the failed lookup, for example R.id.toolbar if only the toolbar was
    // absent. getResourceName turns it into a package:type/entry name, and the exception message
    // is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
