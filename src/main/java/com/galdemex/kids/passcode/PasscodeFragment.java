/*
 * Shows a PIN entry screen that checks a passcode through PasscodeViewModel and leaves the screen
 * once the passcode is confirmed. Text typed into passcodeInput is passed to the passcode view.
 * When that view calls back with a PIN, onPinEntered gives it to the view model and clears the
 * field. The view model answers through three LiveData streams: confirmation pops the back stack,
 * navigation events become a local broadcast, and UI state sets the description and error lines.
 * The action comes from the navigation arguments in onCreate, and every keyboard call needs the
 * input method manager fetched in onViewCreated.
 */
package com.galdemex.kids.passcode;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdemex.base.util.EmptyHolder;
import com.galdemex.base.util.EventBus;
import com.galdemex.base.util.PaddingProvider;
import com.galdemex.base.util.ViewExtensionsKtKt;
import com.galdemex.base.util.inset.InsetChangeListener;
import com.galdemex.navigation.bottom.BottomNavigationViewModel;
import com.galdemex.navigation.BottomNavigationAware;

import java.util.ArrayList;
import java.util.List;

import passcode.PasscodeBinding;

public class PasscodeFragment extends Hilt_PasscodeFragment implements PaddingProvider, BottomNavigationAware {

  /**
   * Set in onViewCreated. requestPinFocus, toggleKeyboard and hideKeyboard all use it, so a
   * keyboard call made before that point would find it null.
   */
  private InputMethodManager inputMethodManager;
  /**
   * Held only between onViewCreated and onDestroyView, so the keyboard can be hidden as the view
   * goes away.
   */
  private EditText pinEditText;

  @Override
  public boolean isBottomNavigationVisible() {
    return false;
  }

  @Override
  public boolean isBottomBarHidden() {
    return true;
  }

  @Override
  public int getPadding(Context context) {
    return ViewExtensionsKtKt.getToolbarBackgroundColor(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If there are no arguments, no action is set. The same fragment-scoped view model instance is
    // fetched again in onViewCreated.
    final Bundle arguments = this.getArguments();
    if (arguments != null) {
      final PasscodeViewModel viewModel = new ViewModelProvider(this).get(PasscodeViewModel.class);
      viewModel.setAction(PasscodeFragmentArgs.fromBundle(arguments).getAction());
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a container; the root returned here is bound again in onViewCreated.
    final PasscodeBinding binding = PasscodeBinding.inflate(getLayoutInflater());

    List<View> viewList = new ArrayList<>();
    viewList.add(binding.getRoot());

    // The first lambda applies insets to the header. The second gives the listener a list that
    // holds only the root view.
    getLifecycle()
        .addObserver(
            new InsetChangeListener(
                windowInsetsCompat -> applyInsetPadding(binding, windowInsetsCompat),
                () -> passThrough(viewList)));

    binding.header.setNavigationOnClickListener(this::navigateUp);
    binding.passcodeInput.addTextChangedListener(
        new TextWatcher() {
          // Holds the text length from before each edit. The passcode view gets both the old
          // length and the new text, so typing a fourth digit after three passes 3 and a
          // four-character string.
          int previousLength = 0;

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousLength = s.length();
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.passcode.onPasscodeTextChanged(s, previousLength);
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (pinEditText != null) {
      // ensure keyboard is hidden before destroying the view
      hideKeyboard(pinEditText);
    }
    pinEditText = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Binds to the root that onCreateView returned, so this binding and the one captured there
    // refer to the same views.
    final PasscodeBinding binding = PasscodeBinding.bind(view);
    pinEditText = binding.passcodeInput;

    final PasscodeViewModel viewModel = new ViewModelProvider(this).get(PasscodeViewModel.class);
    // Must be assigned before requestPinFocus, which returns early while it is null.
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(
        Context.INPUT_METHOD_SERVICE);

    requestPinFocus(binding);

    binding.passcodeTextExtra.setVisibility(viewModel.getCaptionVisibility());
    // Each PIN the passcode view hands back goes to the view model, and the input is then cleared.
    binding.passcode.setTypeYourPinInterface(pin -> onPinEntered(viewModel, binding, pin));

    // Scoped to the activity, so the bottom sheet flag set after confirmation is shared with other
    // fragments that get this view model from the same activity.
    final BottomNavigationViewModel bottomNavigationViewModel = new ViewModelProvider(
        requireActivity()).get(
        BottomNavigationViewModel.class
    );

    // The observers use the view lifecycle, so they stop with the view and are added again on each
    // onViewCreated.
    viewModel.getPassCodeConfirmed().observe(getViewLifecycleOwner(), isCorrect ->
        onPasscodeVerified(bottomNavigationViewModel, binding, isCorrect)
    );

    viewModel.getNavigationEventFlow().observe(getViewLifecycleOwner(), this::broadcastValraNixAction);
    viewModel.getPublicUiState().observe(getViewLifecycleOwner(),
        state -> showPasscodeState(binding, state));
  }

  private void requestPinFocus(PasscodeBinding binding) {
    if (getContext() == null || inputMethodManager == null) {
      return;
    }
    binding.passcodeInput.requestFocus();
    binding.passcodeInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    // On devices whose manufacturer string matches, the field switches to the phone input type.
    if (TextUtils.equals(Build.MANUFACTURER, "Sony")) {
      binding.passcodeInput.setRawInputType(InputType.TYPE_CLASS_PHONE);
    }
    // The keyboard is toggled 100 ms later, after the focus request above.
    binding.passcodeInput.postDelayed(() -> toggleKeyboard(binding), 100L);
  }

  private void toggleKeyboard(PasscodeBinding binding) {
    // This call toggles the keyboard, so a keyboard that is already showing would be hidden
    // instead.
    inputMethodManager.toggleSoftInputFromWindow(
        binding.passcodeInput.getApplicationWindowToken(),
        InputMethodManager.SHOW_FORCED, 0);
  }

  private static void showPasscodeState(PasscodeBinding binding, PasscodeState state) {
    binding.passcodeText.setText(state.getPasscodeDescription());
    binding.passcodeError.setText(state.getError());

    // GONE takes the error line out of the layout instead of leaving a blank space.
    if (state.getHasError()) {
      binding.passcodeError.setVisibility(View.VISIBLE);
    } else {
      binding.passcodeError.setVisibility(View.GONE);
    }
  }

  private void broadcastValraNixAction(Object event) {
    // The event value is never read. Each emission sends the same action string, with no extras,
    // to local receivers.
    final Intent broadcastIntent = new Intent("ACTION_KIDS_MODE");
    final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(
        getActivity());
    localBroadcastManager.sendBroadcast(broadcastIntent);
  }

  private void onPasscodeVerified(BottomNavigationViewModel model, PasscodeBinding binding,
      Boolean enabled
  ) {
    // When the passcode is confirmed: show the bottom sheet, leave this screen, hide the keyboard
    // and post an empty event. When it is rejected: reset the field and the pins so entry starts
    // over.
    if (enabled) {
      model.setBottomSheetVisible(true);
      NavHostFragment.findNavController(this).popBackStack();
      hideKeyboard(binding.passcodeInput);
      EventBus.postEvent(new EmptyHolder());
    } else {
      clearInput(binding);
    }
  }

  private void onPinEntered(PasscodeViewModel viewModel, PasscodeBinding binding, String pinCode) {
    // The field is cleared right after the handoff, whatever the result; a rejection clears it
    // again in onPasscodeVerified.
    viewModel.setPasscode(pinCode);
    clearInput(binding);
  }

  private void hideKeyboard(@NonNull EditText editText) {
    // Uses the field's window token and needs inputMethodManager to be already set.
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  private void clearInput(PasscodeBinding binding) {
    // The field text and the passcode view's pins are kept separately, so both must be reset.
    binding.passcodeInput.setText("");
    binding.passcode.resetPins();
  }

  private void navigateUp(View view) {
    NavHostFragment.findNavController(PasscodeFragment.this).navigateUp();
  }

  private static void applyInsetPadding(
      @NonNull PasscodeBinding binding,
      @NonNull WindowInsetsCompat windowInsetsCompat
  ) {
    // Only the top padding comes from the system bars inset: a 63 px inset gives padding (0, 63,
    // 0, 0).
    binding.header.setPaddingRelative(
        0,
        windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top,
        0,
        0
    );
  }

  private static List<View> passThrough(List<View> list) {
    return list;
  }
}
