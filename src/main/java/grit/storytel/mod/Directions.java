/*
 * Builds navigation actions for the Android Navigation component; each static factory returns a
 * NavDirections that pairs a navigation action resource id with a Bundle of arguments. Actions
 * without arguments use ActionOnlyNavDirections. The others are nested classes that keep their
 * values in a per-instance HashMap whose keys are the same strings later written to the Bundle.
 * Required values go through private constructors that reject null. Optional values go through
 * chained setters that return the same instance. getArguments reads the map each time it is
 * called, so every setter must run before the action is handed to the navigator.
 */
package grit.storytel.mod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galdemex.base.database.emotions.Emotions;
import com.galdemex.base.database.reviews.ReviewSourceType;
import com.galdemex.base.models.BookListTitles;
import com.galdemex.base.models.User;
import com.galdemex.base.models.utils.DraroZo;
import com.galdemex.bookreviews.reviews.models.EditReview;
import com.galdemex.kids.passcode.PasscodeAction;

import grit.storytel.app.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static-only holder: callers reach the action objects only through the factory methods below,
 * because every nested constructor is private.
 */
public class Directions {
  /**
   * Private so the class cannot be instantiated; everything useful is static or a nested type.
   */
  private Directions() {
  }

  /**
   * Needs no arguments, so the returned ActionOnlyNavDirections yields an empty Bundle and only
   * the action id matters; openInterestPicker and openSubsDeadEndPage below work the same way.
   */
  @NonNull
  public static NavDirections openAudioAndEpubFragment() {
    return new ActionOnlyNavDirections(R.id.openAudioAndEpubFragment);
  }

  /**
   * Only consumableId is required here; optional values are chained on the returned object, for
   * example openCreateReview(id).setBookId(42).setReviewList(true), before the action is passed
   * on.
   */
  @NonNull
  public static OpenCreateReviewAction openCreateReview(@NonNull String consumableId) {
    return new OpenCreateReviewAction(consumableId);
  }

  @NonNull
  public static NavDirections openInterestPicker() {
    return new ActionOnlyNavDirections(R.id.openInterestPicker);
  }

  /**
   * The flag goes straight into the constructor, so the resulting Bundle carries fromSettings
   * whether it is true or false.
   */
  @NonNull
  public static OpenLanguagePickerAction openLanguagePicker(boolean fromSettings) {
    return new OpenLanguagePickerAction(fromSettings);
  }

  /**
   * All three values are required and checked in the constructor, which throws
   * IllegalArgumentException for a null consumableId or activeBookType.
   */
  @NonNull
  public static OpenNextBookAction openNextBook(int bookId, @NonNull String consumableId,
      @NonNull DraroZo activeBookType) {
    return new OpenNextBookAction(bookId, consumableId, activeBookType);
  }

  /**
   * Same shape as openNextBook but without a bookId; both arguments are required and null-checked
   * in the constructor.
   */
  @NonNull
  public static OpenNextBookWithEmotionsAction openNextBookWithEmotions(
      @NonNull String consumableId, @NonNull DraroZo activeBookType) {
    return new OpenNextBookWithEmotionsAction(consumableId, activeBookType);
  }

  /**
   * The PasscodeAction value is required; a null argument throws IllegalArgumentException from the
   * constructor before any action object is returned.
   */
  @NonNull
  public static OpenPasscodeAction openPasscode(@NonNull PasscodeAction action) {
    return new OpenPasscodeAction(action);
  }

  /**
   * Only consumableId is checked for null; bookUrl, bookName, originName and bookListTitles are
   * stored as given, so a null for any of them still ends up as a key in the Bundle.
   */
  @NonNull
  public static OpenShareMenuDialogAction openShareMenuDialog(@NonNull String consumableId,
      String bookUrl, String bookName, String originName, BookListTitles bookListTitles) {
    return new OpenShareMenuDialogAction(consumableId, bookUrl, bookName, originName,
        bookListTitles);
  }

  @NonNull
  public static NavDirections openSubsDeadEndPage() {
    return new ActionOnlyNavDirections(R.id.openSubsDeadEndPage);
  }

  /**
   * The parameter is named User, the same as its type, and that spelling is also the map and
   * Bundle key used by OpenUserAgreementAction.
   */
  @NonNull
  public static OpenUserAgreementAction openUserAgreement(@NonNull User User) {
    return new OpenUserAgreementAction(User);
  }

  /**
   * Holds the arguments for the share menu dialog: five constructor values plus four optional ones
   * (isFreeSubscriptionInvite, referralCode, isImage, deeplinkUrl) that are added through setters.
   */
  public static class OpenShareMenuDialogAction implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value; whether a key is present, as checked with
     * containsKey, is tracked separately from whether its value is null, and getArguments relies
     * on that difference to decide between a stored value and a default.
     */
    private final HashMap arguments = new HashMap();

    private OpenShareMenuDialogAction(@NonNull String consumableId, String bookUrl, String bookName,
        String originName, BookListTitles bookListTitles) {
      // The check runs before anything is stored, so a null consumableId aborts construction and
      // no partly filled action escapes the factory.
      if (consumableId == null) {
        throw new IllegalArgumentException(
            "Argument \"consumableId\" is marked as non-null but was passed a null value.");
      }
      // All five values are put unconditionally, null included, so getArguments finds every one of
      // these keys and writes each of them to the Bundle.
      arguments.put("consumableId", consumableId);
      arguments.put("bookUrl", bookUrl);
      arguments.put("bookName", bookName);
      arguments.put("originName", originName);
      arguments.put("bookListTitles", bookListTitles);
    }

    /**
     * Each setter boxes its value into the shared map and returns this, which lets calls chain;
     * calling a setter again replaces the earlier value under the same key.
     */
    @NonNull
    public OpenShareMenuDialogAction setFreeSubscriptionInvite(boolean isFreeSubscriptionInvite) {
      this.arguments.put("isFreeSubscriptionInvite", isFreeSubscriptionInvite);
      return this;
    }

    @NonNull
    public OpenShareMenuDialogAction setReferralCode(@Nullable String referralCode) {
      this.arguments.put("referralCode", referralCode);
      return this;
    }

    /**
     * isImage has no default in getArguments; if this setter is never called, the key is left out
     * of the Bundle entirely rather than written as false.
     */
    @NonNull
    public OpenShareMenuDialogAction setIsImage(boolean isImage) {
      this.arguments.put("isImage", isImage);
      return this;
    }

    @NonNull
    public OpenShareMenuDialogAction setDeeplinkUrl(@Nullable String deeplinkUrl) {
      this.arguments.put("deeplinkUrl", deeplinkUrl);
      return this;
    }

    /**
     * Fixed resource id of the share menu navigation action; it does not depend on any argument.
     */
    @Override
    public int getActionId() {
      return R.id.openShareMenuDialog;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call from the current map contents, so a setter called
      // after one getArguments call shows up in the next one.
      Bundle __result = new Bundle();
      // This key is always present, because the constructor puts it after the null check.
      if (arguments.containsKey("consumableId")) {
        String consumableId = (String) arguments.get("consumableId");
        __result.putString("consumableId", consumableId);
      }
      if (arguments.containsKey("bookUrl")) {
        String bookUrl = (String) arguments.get("bookUrl");
        __result.putString("bookUrl", bookUrl);
      }
      if (arguments.containsKey("bookName")) {
        String bookName = (String) arguments.get("bookName");
        __result.putString("bookName", bookName);
      }
      if (arguments.containsKey("originName")) {
        String originName = (String) arguments.get("originName");
        __result.putString("originName", originName);
      }
      // bookListTitles is stored even when null, so this branch always runs; which Bundle method
      // is used is decided at runtime from the class of BookListTitles.
      if (arguments.containsKey("bookListTitles")) {
        BookListTitles bookListTitles = (BookListTitles) arguments.get("bookListTitles");
        // A null value takes the putParcelable branch whatever the type, so a null is written
        // under the key and the Serializable check is not reached.
        if (Parcelable.class.isAssignableFrom(BookListTitles.class) || bookListTitles == null) {
          __result.putParcelable("bookListTitles", Parcelable.class.cast(bookListTitles));
        } else if (Serializable.class.isAssignableFrom(BookListTitles.class)) {
          __result.putSerializable("bookListTitles", Serializable.class.cast(bookListTitles));
        } else {
          // Reached only if BookListTitles implements neither Parcelable nor Serializable and the
          // value is non-null; the exception comes from getArguments, not from the constructor.
          throw new UnsupportedOperationException(
              BookListTitles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFreeTrialInvite")) {
        boolean isFreeTrialInvite = (boolean) arguments.get("isFreeTrialInvite");
        __result.putBoolean("isFreeTrialInvite", isFreeTrialInvite);
      } else {
        __result.putBoolean("isFreeTrialInvite", false);
      }
      // Falls back to false when setFreeSubscriptionInvite was never called, so the Bundle always
      // carries this key.
      if (arguments.containsKey("isFreeSubscriptionInvite")) {
        boolean isFreeSubscriptionInvite = (boolean) arguments.get("isFreeSubscriptionInvite");
        __result.putBoolean("isFreeSubscriptionInvite", isFreeSubscriptionInvite);
      } else {
        __result.putBoolean("isFreeSubscriptionInvite", false);
      }
      // Without a setReferralCode call, null is written explicitly, so the key is present in the
      // Bundle with a null value.
      if (arguments.containsKey("referralCode")) {
        String referralCode = (String) arguments.get("referralCode");
        __result.putString("referralCode", referralCode);
      } else {
        __result.putString("referralCode", null);
      }
      // isImage and deeplinkUrl are copied only when their setters ran; there is no else branch,
      // so reading either from the Bundle finds no entry when they were skipped.
      if (arguments.containsKey("isImage")) {
        __result.putBoolean("isImage", (boolean) arguments.get("isImage"));
      }
      if (arguments.containsKey("deeplinkUrl")) {
        __result.putString("deeplinkUrl", (String) arguments.get("deeplinkUrl"));
      }
      return __result;
    }

    /**
     * Reads the value the constructor stored; it is never null, because the constructor rejects
     * null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getConsumableId() {
      return (String) arguments.get("consumableId");
    }

    /**
     * Returns exactly what the factory received; a null passed to openShareMenuDialog comes back
     * here as null. getBookName and getOriginName behave the same way.
     */
    @Nullable
    public String getBookUrl() {
      return (String) arguments.get("bookUrl");
    }

    @Nullable
    public String getBookName() {
      return (String) arguments.get("bookName");
    }

    @Nullable
    public String getOriginName() {
      return (String) arguments.get("originName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BookListTitles getBookListTitles() {
      return (BookListTitles) arguments.get("bookListTitles");
    }

    public boolean isFreeTrialInvite() {
      return (boolean) arguments.get("isFreeTrialInvite");
    }

    public boolean isFreeSubscriptionInvite() {
      return (boolean) arguments.get("isFreeSubscriptionInvite");
    }

    /**
     * Returns null both when setReferralCode(null) was called and when it was never called,
     * because HashMap.get yields null for a missing key.
     */
    @Nullable
    public String getReferralCode() {
      return (String) arguments.get("referralCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenShareMenuDialogAction that = (OpenShareMenuDialogAction) object;
      if (arguments.containsKey("consumableId") != that.arguments.containsKey("consumableId")) {
        return false;
      }
      if (getConsumableId() != null ? !getConsumableId().equals(that.getConsumableId()) : that.getConsumableId() != null) {
        return false;
      }
      if (arguments.containsKey("bookUrl") != that.arguments.containsKey("bookUrl")) {
        return false;
      }
      if (getBookUrl() != null ? !getBookUrl().equals(that.getBookUrl()) : that.getBookUrl() != null) {
        return false;
      }
      if (arguments.containsKey("bookName") != that.arguments.containsKey("bookName")) {
        return false;
      }
      if (getBookName() != null ? !getBookName().equals(that.getBookName()) : that.getBookName() != null) {
        return false;
      }
      if (arguments.containsKey("originName") != that.arguments.containsKey("originName")) {
        return false;
      }
      if (getOriginName() != null ? !getOriginName().equals(that.getOriginName()) : that.getOriginName() != null) {
        return false;
      }
      if (arguments.containsKey("bookListTitles") != that.arguments.containsKey("bookListTitles")) {
        return false;
      }
      if (getBookListTitles() != null ? !getBookListTitles().equals(that.getBookListTitles()) : that.getBookListTitles() != null) {
        return false;
      }
      if (arguments.containsKey("isFreeTrialInvite") != that.arguments.containsKey("isFreeTrialInvite")) {
        return false;
      }
      if (isFreeTrialInvite() != that.isFreeTrialInvite()) {
        return false;
      }
      if (arguments.containsKey("isFreeSubscriptionInvite") != that.arguments.containsKey("isFreeSubscriptionInvite")) {
        return false;
      }
      if (isFreeSubscriptionInvite() != that.isFreeSubscriptionInvite()) {
        return false;
      }
      if (arguments.containsKey("referralCode") != that.arguments.containsKey("referralCode")) {
        return false;
      }
      if (getReferralCode() != null ? !getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getConsumableId() != null ? getConsumableId().hashCode() : 0);
      __result = 31 * __result + (getBookUrl() != null ? getBookUrl().hashCode() : 0);
      __result = 31 * __result + (getBookName() != null ? getBookName().hashCode() : 0);
      __result = 31 * __result + (getOriginName() != null ? getOriginName().hashCode() : 0);
      __result = 31 * __result + (getBookListTitles() != null ? getBookListTitles().hashCode() : 0);
      __result = 31 * __result + (isFreeTrialInvite() ? 1 : 0);
      __result = 31 * __result + (isFreeSubscriptionInvite() ? 1 : 0);
      __result = 31 * __result + (getReferralCode() != null ? getReferralCode().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "OpenShareMenuDialog(actionId=" + getActionId() + "){"
          + "consumableId=" + getConsumableId()
          + ", bookUrl=" + getBookUrl()
          + ", bookName=" + getBookName()
          + ", originName=" + getOriginName()
          + ", bookListTitles=" + getBookListTitles()
          + ", isFreeTrialInvite=" + isFreeTrialInvite()
          + ", isFreeSubscriptionInvite=" + isFreeSubscriptionInvite()
          + ", referralCode=" + getReferralCode()
          + "}";
    }
  }

  /**
   * Carries a single boolean; the constructor is the only place it is set, so the key is always
   * present.
   */
  public static class OpenLanguagePickerAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The boolean is boxed into the map immediately, so isFromSettings can unbox it without a null
     * check.
     */
    private OpenLanguagePickerAction(boolean fromSettings) {
      arguments.put("fromSettings", fromSettings);
    }

    @Override
    public int getActionId() {
      return R.id.openLanguagePicker;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key always exists because the constructor put it, so this branch always writes
      // fromSettings to the Bundle.
      if (arguments.containsKey("fromSettings")) {
        boolean fromSettings = (boolean) arguments.get("fromSettings");
        __result.putBoolean("fromSettings", fromSettings);
      }
      return __result;
    }

    /**
     * Unboxes the stored Boolean, which is never missing for this class.
     */
    public boolean isFromSettings() {
      return (boolean) arguments.get("fromSettings");
    }

    /**
     * Two actions are equal when both hold fromSettings with the same value and share the action
     * id; the class check rejects other NavDirections types, even ones with the same id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenLanguagePickerAction that = (OpenLanguagePickerAction) object;
      // Comparing key presence first keeps a missing key and a stored false from being treated as
      // equal; with only the constructor writing this key, both sides always hold it.
      if (arguments.containsKey("fromSettings") != that.arguments.containsKey("fromSettings")) {
        return false;
      }
      if (isFromSettings() != that.isFromSettings()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the flag and the action id with the usual 31 multiplier; for fromSettings true it
     * gives 31*1 + 1 = 32, then 31*32 + actionId = 992 + actionId, wrapping silently on int
     * overflow.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (isFromSettings() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Text form for logs and debugging, listing the action id followed by the single argument.
     */
    @Override
    public String toString() {
      return "OpenLanguagePicker(actionId=" + getActionId() + "){"
          + "fromSettings=" + isFromSettings()
          + "}";
    }
  }

  /**
   * Carries one required PasscodeAction value, stored under the key action.
   */
  public static class OpenPasscodeAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check throws IllegalArgumentException before the map is touched, so an existing
     * instance always holds a non-null action.
     */
    private OpenPasscodeAction(@NonNull PasscodeAction action) {
      if (action == null) {
        throw new IllegalArgumentException(
            "Argument \"action\" is marked as non-null but was passed a null value.");
      }
      arguments.put("action", action);
    }

    @Override
    public int getActionId() {
      return R.id.openPasscode;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // The action key is always present, so the Bundle always gets it, as a Parcelable or a
      // Serializable depending on the interfaces PasscodeAction implements.
      Bundle __result = new Bundle();
      if (arguments.containsKey("action")) {
        PasscodeAction action = (PasscodeAction) arguments.get("action");
        // Parcelable is tried first; a type that implements both interfaces is written as a
        // Parcelable, and only a type that is neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PasscodeAction.class) || action == null) {
          __result.putParcelable("action", Parcelable.class.cast(action));
        } else if (Serializable.class.isAssignableFrom(PasscodeAction.class)) {
          __result.putSerializable("action", Serializable.class.cast(action));
        } else {
          throw new UnsupportedOperationException(
              PasscodeAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the constructor value; it cannot be null, because the constructor rejects null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PasscodeAction getAction() {
      return (PasscodeAction) arguments.get("action");
    }

    /**
     * Equality is by class, key presence, the stored PasscodeAction through its own equals, and
     * the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenPasscodeAction that = (OpenPasscodeAction) object;
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      // The ternary gives a null-safe comparison: two nulls match, and one null against a non-null
      // value does not.
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For a PasscodeAction whose hashCode is h this yields 31*(31*1 + h) + actionId, that is 961 +
     * 31h + actionId, consistent with equals, which compares the same two parts.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getAction() != null ? getAction().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "OpenPasscode(actionId=" + getActionId() + "){"
          + "action=" + getAction()
          + "}";
    }
  }

  /**
   * Carries the User whose agreement is shown, under a key spelled User with a capital U.
   */
  public static class OpenUserAgreementAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for a null User, so getUser never returns null on a
     * constructed instance.
     */
    private OpenUserAgreementAction(@NonNull User User) {
      if (User == null) {
        throw new IllegalArgumentException(
            "Argument \"User\" is marked as non-null but was passed a null value.");
      }
      // The key text matches the parameter name exactly, including case; a destination reading the
      // Bundle has to use the same key.
      arguments.put("User", User);
    }

    @Override
    public int getActionId() {
      return R.id.openUserAgreement;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("User")) {
        User User = (User) arguments.get("User");
        // Inside this method the local variable User shadows the type name for value uses, while
        // User.class still names the type; a null value would take the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(User.class) || User == null) {
          __result.putParcelable("User", Parcelable.class.cast(User));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("User", Serializable.class.cast(User));
        } else {
          throw new UnsupportedOperationException(
              User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the stored User, the same instance that was passed to openUserAgreement.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("User");
    }

    /**
     * Compares key presence, the User objects through User.equals with null handling, and finally
     * the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenUserAgreementAction that = (OpenUserAgreementAction) object;
      if (arguments.containsKey("User") != that.arguments.containsKey("User")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the User hash and the action id as 31*(31 + userHash) + actionId, with 0 used in
     * place of userHash when no User is stored.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getUser() != null ? getUser().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "OpenUserAgreement(actionId=" + getActionId() + "){"
          + "User=" + getUser()
          + "}";
    }
  }

  /**
   * Arguments for the review screen; only consumableId is required, and getArguments fills in
   * defaults for every optional key whose setter was not called.
   */
  public static class OpenCreateReviewAction implements NavDirections {
    /**
     * Optional keys are absent from this map until their setters run; the defaults exist only in
     * the Bundle built by getArguments, never in the map.
     */
    private final HashMap arguments = new HashMap();

    private OpenCreateReviewAction(@NonNull String consumableId) {
      if (consumableId == null) {
        throw new IllegalArgumentException(
            "Argument \"consumableId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("consumableId", consumableId);
    }

    /**
     * Stores the id as a boxed Integer; if this is never called, getArguments writes -1 for
     * bookId.
     */
    @NonNull
    public OpenCreateReviewAction setBookId(int bookId) {
      this.arguments.put("bookId", bookId);
      return this;
    }

    /**
     * Unlike setReferralCode in the share action, this rejects null with IllegalArgumentException
     * and leaves the map unchanged.
     */
    @NonNull
    public OpenCreateReviewAction setReviewId(@NonNull String reviewId) {
      if (reviewId == null) {
        throw new IllegalArgumentException(
            "Argument \"reviewId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reviewId", reviewId);
      return this;
    }

    /**
     * Null is rejected; without this call the Bundle gets ReviewSourceType.REVIEW_LIST.
     */
    @NonNull
    public OpenCreateReviewAction setFrom(@NonNull ReviewSourceType from) {
      if (from == null) {
        throw new IllegalArgumentException(
            "Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * Null is rejected; when this is never called, getArguments writes DraroZo.EMPTY in place of a
     * caller value.
     */
    @NonNull
    public OpenCreateReviewAction setActiveBookType(@NonNull DraroZo activeBookType) {
      if (activeBookType == null) {
        throw new IllegalArgumentException(
            "Argument \"activeBookType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activeBookType", activeBookType);
      return this;
    }

    /**
     * Stores the flag; setCommentList below works the same way, and either one left unset is
     * written to the Bundle as false.
     */
    @NonNull
    public OpenCreateReviewAction setReviewList(boolean isReviewList) {
      this.arguments.put("isReviewList", isReviewList);
      return this;
    }

    @NonNull
    public OpenCreateReviewAction setCommentList(boolean isCommentList) {
      this.arguments.put("isCommentList", isCommentList);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.openCreateReview;
    }

    /**
     * Every key handled below, except consumableId, has an else branch, so the Bundle always
     * contains the full set of keys, whether from the map or from a default.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      // Built fresh on each call, so it reflects all setter calls made so far.
      Bundle __result = new Bundle();
      if (arguments.containsKey("rating")) {
        int rating = (int) arguments.get("rating");
        __result.putInt("rating", rating);
      } else {
        __result.putInt("rating", 0);
      }
      // Example: openCreateReview("c1") with no setBookId gives bookId -1 in the Bundle; after
      // setBookId(42) it gives 42.
      if (arguments.containsKey("bookId")) {
        int bookId = (int) arguments.get("bookId");
        __result.putInt("bookId", bookId);
      } else {
        __result.putInt("bookId", -1);
      }
      // Always present, because the constructor stores it after the null check.
      if (arguments.containsKey("consumableId")) {
        String consumableId = (String) arguments.get("consumableId");
        __result.putString("consumableId", consumableId);
      }
      // When setReviewId was not called, an empty string is written instead of leaving the key out
      // or writing null.
      if (arguments.containsKey("reviewId")) {
        String reviewId = (String) arguments.get("reviewId");
        __result.putString("reviewId", reviewId);
      } else {
        __result.putString("reviewId", "");
      }
      // A value set through setFrom is non-null and goes through the same
      // Parcelable-then-Serializable type check used for the other object arguments.
      if (arguments.containsKey("from")) {
        ReviewSourceType from = (ReviewSourceType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(ReviewSourceType.class) || from == null) {
          __result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(ReviewSourceType.class)) {
          __result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(
              ReviewSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable directly, without the runtime type check
        // used for a value set by the caller.
        __result.putSerializable("from", ReviewSourceType.REVIEW_LIST);
      }
      if (arguments.containsKey("editReview")) {
        EditReview editReview = (EditReview) arguments.get("editReview");
        if (Parcelable.class.isAssignableFrom(EditReview.class) || editReview == null) {
          __result.putParcelable("editReview", Parcelable.class.cast(editReview));
        } else if (Serializable.class.isAssignableFrom(EditReview.class)) {
          __result.putSerializable("editReview", Serializable.class.cast(editReview));
        } else {
          throw new UnsupportedOperationException(
              EditReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("editReview", null);
      }
      // A value from setActiveBookType is non-null and goes through the type check; the else
      // branch below covers the unset case.
      if (arguments.containsKey("activeBookType")) {
        DraroZo activeBookType = (DraroZo) arguments.get("activeBookType");
        if (Parcelable.class.isAssignableFrom(DraroZo.class) || activeBookType == null) {
          __result.putParcelable("activeBookType", Parcelable.class.cast(activeBookType));
        } else if (Serializable.class.isAssignableFrom(DraroZo.class)) {
          __result.putSerializable("activeBookType", Serializable.class.cast(activeBookType));
        } else {
          throw new UnsupportedOperationException(
              DraroZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // EMPTY is used when setActiveBookType was never called, so the destination always
        // receives a DraroZo value.
        __result.putSerializable("activeBookType", DraroZo.EMPTY);
      }
      // Without setReviewList the Bundle gets false, so a reader of isReviewList always finds the
      // key.
      if (arguments.containsKey("isReviewList")) {
        boolean isReviewList = (boolean) arguments.get("isReviewList");
        __result.putBoolean("isReviewList", isReviewList);
      } else {
        __result.putBoolean("isReviewList", false);
      }
      if (arguments.containsKey("isCommentList")) {
        boolean isCommentList = (boolean) arguments.get("isCommentList");
        __result.putBoolean("isCommentList", isCommentList);
      } else {
        __result.putBoolean("isCommentList", false);
      }
      if (arguments.containsKey("emotions")) {
        Emotions emotions = (Emotions) arguments.get("emotions");
        if (Parcelable.class.isAssignableFrom(Emotions.class) || emotions == null) {
          __result.putParcelable("emotions", Parcelable.class.cast(emotions));
        } else if (Serializable.class.isAssignableFrom(Emotions.class)) {
          __result.putSerializable("emotions", Serializable.class.cast(emotions));
        } else {
          throw new UnsupportedOperationException(
              Emotions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("emotions", null);
      }
      return __result;
    }

    public int getRating() {
      return (int) arguments.get("rating");
    }

    public int getBookId() {
      return (int) arguments.get("bookId");
    }

    /**
     * Never null, because the constructor rejects null before storing the value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getConsumableId() {
      return (String) arguments.get("consumableId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReviewId() {
      return (String) arguments.get("reviewId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReviewSourceType getFrom() {
      return (ReviewSourceType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EditReview getEditReview() {
      return (EditReview) arguments.get("editReview");
    }

    /**
     * Reads the map, not the Bundle, so it returns null when setActiveBookType was never called,
     * while getArguments writes DraroZo.EMPTY in that case.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public DraroZo getActiveBookType() {
      return (DraroZo) arguments.get("activeBookType");
    }

    public boolean isReviewList() {
      return (boolean) arguments.get("isReviewList");
    }

    public boolean isCommentList() {
      return (boolean) arguments.get("isCommentList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Emotions getEmotions() {
      return (Emotions) arguments.get("emotions");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenCreateReviewAction that = (OpenCreateReviewAction) object;
      if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
        return false;
      }
      if (getRating() != that.getRating()) {
        return false;
      }
      if (arguments.containsKey("bookId") != that.arguments.containsKey("bookId")) {
        return false;
      }
      if (getBookId() != that.getBookId()) {
        return false;
      }
      if (arguments.containsKey("consumableId") != that.arguments.containsKey("consumableId")) {
        return false;
      }
      if (getConsumableId() != null ? !getConsumableId().equals(that.getConsumableId()) : that.getConsumableId() != null) {
        return false;
      }
      if (arguments.containsKey("reviewId") != that.arguments.containsKey("reviewId")) {
        return false;
      }
      if (getReviewId() != null ? !getReviewId().equals(that.getReviewId()) : that.getReviewId() != null) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("editReview") != that.arguments.containsKey("editReview")) {
        return false;
      }
      if (getEditReview() != null ? !getEditReview().equals(that.getEditReview()) : that.getEditReview() != null) {
        return false;
      }
      if (arguments.containsKey("activeBookType") != that.arguments.containsKey("activeBookType")) {
        return false;
      }
      if (getActiveBookType() != null ? !getActiveBookType().equals(that.getActiveBookType()) : that.getActiveBookType() != null) {
        return false;
      }
      if (arguments.containsKey("isReviewList") != that.arguments.containsKey("isReviewList")) {
        return false;
      }
      if (isReviewList() != that.isReviewList()) {
        return false;
      }
      if (arguments.containsKey("isCommentList") != that.arguments.containsKey("isCommentList")) {
        return false;
      }
      if (isCommentList() != that.isCommentList()) {
        return false;
      }
      if (arguments.containsKey("emotions") != that.arguments.containsKey("emotions")) {
        return false;
      }
      if (getEmotions() != null ? !getEmotions().equals(that.getEmotions()) : that.getEmotions() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + getRating();
      __result = 31 * __result + getBookId();
      __result = 31 * __result + (getConsumableId() != null ? getConsumableId().hashCode() : 0);
      __result = 31 * __result + (getReviewId() != null ? getReviewId().hashCode() : 0);
      __result = 31 * __result + (getFrom() != null ? getFrom().hashCode() : 0);
      __result = 31 * __result + (getEditReview() != null ? getEditReview().hashCode() : 0);
      __result = 31 * __result + (getActiveBookType() != null ? getActiveBookType().hashCode() : 0);
      __result = 31 * __result + (isReviewList() ? 1 : 0);
      __result = 31 * __result + (isCommentList() ? 1 : 0);
      __result = 31 * __result + (getEmotions() != null ? getEmotions().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "OpenCreateReview(actionId=" + getActionId() + "){"
          + "rating=" + getRating()
          + ", bookId=" + getBookId()
          + ", consumableId=" + getConsumableId()
          + ", reviewId=" + getReviewId()
          + ", from=" + getFrom()
          + ", editReview=" + getEditReview()
          + ", activeBookType=" + getActiveBookType()
          + ", isReviewList=" + isReviewList()
          + ", isCommentList=" + isCommentList()
          + ", emotions=" + getEmotions()
          + "}";
    }
  }

  /**
   * Carries two required values, consumableId and activeBookType, and has no optional setters.
   */
  public static class OpenNextBookWithEmotionsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked and stored in turn; if the second check throws, the partly filled
     * instance is discarded along with the failed constructor call.
     */
    private OpenNextBookWithEmotionsAction(@NonNull String consumableId,
        @NonNull DraroZo activeBookType) {
      if (consumableId == null) {
        throw new IllegalArgumentException(
            "Argument \"consumableId\" is marked as non-null but was passed a null value.");
      }
      // Stored only after its own null check passes; activeBookType is then checked the same way.
      arguments.put("consumableId", consumableId);
      if (activeBookType == null) {
        throw new IllegalArgumentException(
            "Argument \"activeBookType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activeBookType", activeBookType);
    }

    @Override
    public int getActionId() {
      return R.id.openNextBookWithEmotions;
    }

    /**
     * Both keys are always present, since the constructor stores them, so the Bundle always
     * carries consumableId and activeBookType.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("consumableId")) {
        String consumableId = (String) arguments.get("consumableId");
        __result.putString("consumableId", consumableId);
      }
      // activeBookType is never null here, so the branch taken depends only on whether DraroZo
      // implements Parcelable or Serializable.
      if (arguments.containsKey("activeBookType")) {
        DraroZo activeBookType = (DraroZo) arguments.get("activeBookType");
        if (Parcelable.class.isAssignableFrom(DraroZo.class) || activeBookType == null) {
          __result.putParcelable("activeBookType", Parcelable.class.cast(activeBookType));
        } else if (Serializable.class.isAssignableFrom(DraroZo.class)) {
          __result.putSerializable("activeBookType", Serializable.class.cast(activeBookType));
        } else {
          throw new UnsupportedOperationException(
              DraroZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Both getters return the constructor values unchanged, and neither can be null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getConsumableId() {
      return (String) arguments.get("consumableId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DraroZo getActiveBookType() {
      return (DraroZo) arguments.get("activeBookType");
    }

    /**
     * Equal when the class, both values and the action id match; the key presence checks always
     * agree, because both keys are always set.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenNextBookWithEmotionsAction that = (OpenNextBookWithEmotionsAction) object;
      if (arguments.containsKey("consumableId") != that.arguments.containsKey("consumableId")) {
        return false;
      }
      if (getConsumableId() != null ? !getConsumableId().equals(that.getConsumableId()) : that.getConsumableId() != null) {
        return false;
      }
      if (arguments.containsKey("activeBookType") != that.arguments.containsKey("activeBookType")) {
        return false;
      }
      if (getActiveBookType() != null ? !getActiveBookType().equals(that.getActiveBookType()) : that.getActiveBookType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with consumableId hash c and type hash t: ((31 + c)*31 + t)*31 + actionId, evaluated
     * with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getConsumableId() != null ? getConsumableId().hashCode() : 0);
      __result = 31 * __result + (getActiveBookType() != null ? getActiveBookType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Lists the action id, then both arguments, for logging.
     */
    @Override
    public String toString() {
      return "OpenNextBookWithEmotions(actionId=" + getActionId() + "){"
          + "consumableId=" + getConsumableId()
          + ", activeBookType=" + getActiveBookType()
          + "}";
    }
  }

  /**
   * Like OpenNextBookWithEmotionsAction but with an extra int bookId; all three values are
   * required.
   */
  public static class OpenNextBookAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * bookId is a primitive and cannot be null, so only the two object parameters are checked.
     */
    private OpenNextBookAction(int bookId, @NonNull String consumableId,
        @NonNull DraroZo activeBookType) {
      // Stored before the null checks; if a check below throws, the instance being built is
      // discarded anyway.
      arguments.put("bookId", bookId);
      if (consumableId == null) {
        throw new IllegalArgumentException(
            "Argument \"consumableId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("consumableId", consumableId);
      if (activeBookType == null) {
        throw new IllegalArgumentException(
            "Argument \"activeBookType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activeBookType", activeBookType);
    }

    @Override
    public int getActionId() {
      return R.id.openNextBook;
    }

    /**
     * All three keys are present, because the constructor stores them, so the Bundle always
     * contains bookId, consumableId and activeBookType.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookId")) {
        int bookId = (int) arguments.get("bookId");
        __result.putInt("bookId", bookId);
      }
      if (arguments.containsKey("consumableId")) {
        String consumableId = (String) arguments.get("consumableId");
        __result.putString("consumableId", consumableId);
      }
      if (arguments.containsKey("activeBookType")) {
        DraroZo activeBookType = (DraroZo) arguments.get("activeBookType");
        if (Parcelable.class.isAssignableFrom(DraroZo.class) || activeBookType == null) {
          __result.putParcelable("activeBookType", Parcelable.class.cast(activeBookType));
        } else if (Serializable.class.isAssignableFrom(DraroZo.class)) {
          __result.putSerializable("activeBookType", Serializable.class.cast(activeBookType));
        } else {
          throw new UnsupportedOperationException(
              DraroZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Unboxing is safe here because the constructor always stores bookId.
     */
    public int getBookId() {
      return (int) arguments.get("bookId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConsumableId() {
      return (String) arguments.get("consumableId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DraroZo getActiveBookType() {
      return (DraroZo) arguments.get("activeBookType");
    }

    /**
     * Compares bookId numerically, the two object values with null-safe equals, and then the
     * action id, returning false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenNextBookAction that = (OpenNextBookAction) object;
      // The presence checks always agree for this class, because the constructor writes all three
      // keys; the value comparisons decide the result.
      if (arguments.containsKey("bookId") != that.arguments.containsKey("bookId")) {
        return false;
      }
      if (getBookId() != that.getBookId()) {
        return false;
      }
      if (arguments.containsKey("consumableId") != that.arguments.containsKey("consumableId")) {
        return false;
      }
      if (getConsumableId() != null ? !getConsumableId().equals(that.getConsumableId()) : that.getConsumableId() != null) {
        return false;
      }
      if (arguments.containsKey("activeBookType") != that.arguments.containsKey("activeBookType")) {
        return false;
      }
      if (getActiveBookType() != null ? !getActiveBookType().equals(that.getActiveBookType()) : that.getActiveBookType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: bookId 5 with string hash c gives 31 + 5 = 36, then 36*31 + c = 1116 + c, then the
     * type hash and the action id are folded in the same way.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + getBookId();
      __result = 31 * __result + (getConsumableId() != null ? getConsumableId().hashCode() : 0);
      __result = 31 * __result + (getActiveBookType() != null ? getActiveBookType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Text form listing the action id and all three arguments; it reads the map, so it shows
     * exactly what the constructor stored.
     */
    @Override
    public String toString() {
      return "OpenNextBook(actionId=" + getActionId() + "){"
          + "bookId=" + getBookId()
          + ", consumableId=" + getConsumableId()
          + ", activeBookType=" + getActiveBookType()
          + "}";
    }
  }
}
