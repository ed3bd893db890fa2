/*
 * Binds the frag_create_goal layout to typed fields. inflate builds the view tree and bind
 * resolves twenty-five children by id; it casts the plain widgets and wraps five included views in
 * GoalIconBinding instances. The result exposes the numberOfBooksInput EditText, the createGoal
 * Button and the five GoalIconBinding fields, together with the containers and labels around them.
 * An instance is built only through bind, which either returns one with every field set or throws
 * a NullPointerException naming the first id it could not find.
 */
package draretra.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galdemex.draretra.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoalCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the ScrollView in scrollView is a child found
   * beneath it, not this root.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final RelativeLayout booksSelection;

  public final Button createGoal;

  public final LinearLayout daysContainer;

  /**
   * One of five GoalIconBinding fields. Each one wraps an included view and is built by
   * GoalIconBinding.bind during this class's bind.
   */
  public final GoalIconBinding endOfYear;

  public final LinearLayout firstRow;

  public final TextView heading;

  public final LinearLayout infoText;

  public final TextView listeningGoalText;

  /**
   * Built from the ninety_days child through GoalIconBinding.bind, in the same way as endOfYear.
   */
  public final GoalIconBinding ninetyDays;

  public final TextView notificationText;

  /**
   * The only EditText among the fields. bind requires it to exist but reads nothing from it.
   */
  public final EditText numberOfBooksInput;

  public final TextView numberOfBooksText;

  public final ImageView numberOfBooksTextUnderline;

  /**
   * Built from the one_hundred_and_eighty_days child through GoalIconBinding.bind.
   */
  public final GoalIconBinding oneHundredAndEightyDays;

  public final ImageView orangeDivider;

  /**
   * Its type is ScrollView while the root is a ConstraintLayout, so this field and getRoot can
   * never refer to the same view.
   */
  public final ScrollView scrollView;

  public final LinearLayout secondRow;

  public final LinearLayout textContainer;

  public final LinearLayout thirdRow;

  /**
   * Built from the thirty_days child through GoalIconBinding.bind.
   */
  public final GoalIconBinding thirtyDays;

  /**
   * Built from the three_hundred_and_sixty_five_days child through GoalIconBinding.bind.
   */
  public final GoalIconBinding threeHundredAndSixtyFiveDays;

  public final TextView timelineText;

  public final ImageView timelineTextUnderline;

  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller. The 26 parameters follow field-name order after rootView,
   * and all are stored without checks.
   */
  private GoalCreateBinding(ConstraintLayout rootView, AppBarLayout appBar,
      RelativeLayout booksSelection, Button createGoal,
      LinearLayout daysContainer, GoalIconBinding endOfYear,
      LinearLayout firstRow, TextView heading, LinearLayout infoText,
      TextView listeningGoalText, GoalIconBinding ninetyDays,
      TextView notificationText, EditText numberOfBooksInput,
      TextView numberOfBooksText, ImageView numberOfBooksTextUnderline,
      GoalIconBinding oneHundredAndEightyDays, ImageView orangeDivider,
      ScrollView scrollView, LinearLayout secondRow,
      LinearLayout textContainer, LinearLayout thirdRow,
      GoalIconBinding thirtyDays,
      GoalIconBinding threeHundredAndSixtyFiveDays, TextView timelineText,
      ImageView timelineTextUnderline, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.booksSelection = booksSelection;
    this.createGoal = createGoal;
    this.daysContainer = daysContainer;
    this.endOfYear = endOfYear;
    this.firstRow = firstRow;
    this.heading = heading;
    this.infoText = infoText;
    this.listeningGoalText = listeningGoalText;
    this.ninetyDays = ninetyDays;
    this.notificationText = notificationText;
    this.numberOfBooksInput = numberOfBooksInput;
    this.numberOfBooksText = numberOfBooksText;
    this.numberOfBooksTextUnderline = numberOfBooksTextUnderline;
    this.oneHundredAndEightyDays = oneHundredAndEightyDays;
    this.orangeDivider = orangeDivider;
    this.scrollView = scrollView;
    this.secondRow = secondRow;
    this.textContainer = textContainer;
    this.thirdRow = thirdRow;
    this.thirtyDays = thirtyDays;
    this.threeHundredAndSixtyFiveDays = threeHundredAndSixtyFiveDays;
    this.timelineText = timelineText;
    this.timelineTextUnderline = timelineTextUnderline;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoalCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attaching
    // happens on the next line only when asked.
    View root = inflater.inflate(R.layout.frag_create_goal, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalCreateBinding bind(View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id, which the
    // code after the block reports. Lookups follow field-name order, so if both heading and
    // toolbar are absent the message names heading.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.books_selection;
      RelativeLayout booksSelection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (booksSelection == null) {
        break missingId;
      }

      id = R.id.create_goal;
      Button createGoal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createGoal == null) {
        break missingId;
      }

      id = R.id.days_container;
      LinearLayout daysContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.end_of_year;
      View endOfYear = ViewBindings.findChildViewById(rootView, id);
      if (endOfYear == null) {
        break missingId;
      }
      // Each included view is bound as soon as it is found, so GoalIconBinding.bind for
      // end_of_year runs before first_row is even looked up.
      GoalIconBinding binding_endOfYear = GoalIconBinding.bind(endOfYear);

      id = R.id.first_row;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.info_text;
      LinearLayout infoText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.listening_goal_text;
      TextView listeningGoalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listeningGoalText == null) {
        break missingId;
      }

      id = R.id.ninety_days;
      View ninetyDays = ViewBindings.findChildViewById(rootView, id);
      if (ninetyDays == null) {
        break missingId;
      }
      // The second GoalIconBinding, made right after ninety_days passes its null check.
      GoalIconBinding binding_ninetyDays = GoalIconBinding.bind(ninetyDays);

      id = R.id.notification_text;
      TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.number_of_books_input;
      EditText numberOfBooksInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (numberOfBooksInput == null) {
        break missingId;
      }

      id = R.id.number_of_books_text;
      TextView numberOfBooksText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfBooksText == null) {
        break missingId;
      }

      id = R.id.number_of_books_text_underline;
      ImageView numberOfBooksTextUnderline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfBooksTextUnderline == null) {
        break missingId;
      }

      id = R.id.one_hundred_and_eighty_days;
      View oneHundredAndEightyDays = ViewBindings.findChildViewById(rootView, id);
      if (oneHundredAndEightyDays == null) {
        break missingId;
      }
      // The nested binding for one_hundred_and_eighty_days; its argument has already passed the
      // null check above.
      GoalIconBinding binding_oneHundredAndEightyDays = GoalIconBinding.bind(oneHundredAndEightyDays);

      id = R.id.orange_divider;
      ImageView orangeDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orangeDivider == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.third_row;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.thirty_days;
      View thirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDays == null) {
        break missingId;
      }
      // The nested binding for thirty_days, created before three_hundred_and_sixty_five_days is
      // looked up.
      GoalIconBinding binding_thirtyDays = GoalIconBinding.bind(thirtyDays);

      id = R.id.three_hundred_and_sixty_five_days;
      View threeHundredAndSixtyFiveDays = ViewBindings.findChildViewById(rootView, id);
      if (threeHundredAndSixtyFiveDays == null) {
        break missingId;
      }
      // The last of the five nested bindings; the remaining lookups are for plain widgets only.
      GoalIconBinding binding_threeHundredAndSixtyFiveDays = GoalIconBinding.bind(threeHundredAndSixtyFiveDays);

      id = R.id.timeline_text;
      TextView timelineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timelineText == null) {
        break missingId;
      }

      id = R.id.timeline_text_underline;
      ImageView timelineTextUnderline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timelineTextUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must match the constructor's order exactly. Several neighbours share a type,
      // such as the LinearLayouts secondRow, textContainer and thirdRow, so swapping two would
      // still compile but fill the wrong fields. The cast of rootView throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new GoalCreateBinding((ConstraintLayout) rootView, appBar, booksSelection, createGoal,
          daysContainer, binding_endOfYear, firstRow, heading, infoText, listeningGoalText,
          binding_ninetyDays, notificationText, numberOfBooksInput, numberOfBooksText,
          numberOfBooksTextUnderline, binding_oneHundredAndEightyDays, orangeDivider, scrollView,
          secondRow, textContainer, thirdRow, binding_thirtyDays, binding_threeHundredAndSixtyFiveDays, timelineText,
          timelineTextUnderline, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the exception names
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
