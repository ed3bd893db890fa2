/*
 * Drives the passcode screen. For each action it checks an entered passcode against the one stored
 * in UserSession, records a new passcode through two matching entries, and switches kids mode on
 * or off. previousPassCode, isConfirming and isWrongPasscode carry the progress between calls to
 * setPasscode, and the error and description getters read them to pick string resources. Set
 * action before calling setPasscode, because every branch and string depends on it. Results go out
 * through uiState, passCodeConfirmed and the navigation event.
 */
package com.galdemex.kids.passcode

import android.text.TextUtils
import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galdemex.base.ui.R
import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.base.util.user.UserSession

import activebook.BookPlayingRepository
import app.preferences.AppPreferences
import app.valranix.tracking.ValraNixTracker

import javax.inject.Inject

import kotlinx.coroutines.launch

class PasscodeViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userPref: UserSession,
    private val analytics: ValraNixTracker,
    private val bookPlayingRepository: BookPlayingRepository
) : ViewModel() {

    /**
     * Holds the first entry of a new passcode until a second entry confirms it. While it is empty,
     * the next entry is stored here instead of being compared.
     */
    private var previousPassCode: String? = null
    /**
     * The setter publishes synchronously with value, so it must be called on the main thread. The
     * later updates in setPasscode use postValue.
     */
    var action: PasscodeAction? = null
        set(value) {
            field = value
            // the first description follows the action
            uiState.value = PasscodeState(hasError = isWrongPasscode, error = errorMessageRes, passcodeDescription = descriptionRes)
        }
    /**
     * Posted true when an entry matches what was expected and false otherwise. The step that
     * stores a first entry posts nothing.
     */
    val passCodeConfirmed = SingleLiveEvent<Boolean>()
    /**
     * Becomes true once the current passcode is verified in the change flow, which moves
     * CHANGE_PASSCODE on to choosing a new one. Nothing resets it afterwards.
     */
    private var isConfirming = false
    private var isWrongPasscode = false

    private val navigationEvent = SingleLiveEvent<Any?>()

    /**
     * Built while action is still null; setting the action gives it the action's description.
     */
    private val uiState = MutableLiveData(PasscodeState(
        hasError = isWrongPasscode,
        error = errorMessageRes,
        passcodeDescription = descriptionRes
    ))
    val publicUiState: LiveData<PasscodeState> = uiState

    /**
     * For CHANGE_PASSCODE, entry 1 is checked against the stored passcode. Entry 2 falls to the
     * else branch and is kept in previousPassCode. Entry 3 must match it and then replaces the
     * stored passcode. A wrong entry leaves the flow at the same step.
     */
    fun setPasscode(passcode: String) {
        viewModelScope.launch {
            // only ask the user for the current passcode
            // once and change the passcode after that
            when {
                isChangeStep() -> {
                    isWrongPasscode = !TextUtils.equals(
                        passcode,
                        userPref.valraNixPassCode
                    )
                    isConfirming = !isWrongPasscode
                }
                isConfirmingNewPasscode() -> {
                    isWrongPasscode = !TextUtils.equals(
                        passcode,
                        previousPassCode
                    )
                    when {
                        // if new passcode does not match the previous one
                        // the action is suspended until the user enters the same
                        // passcode
                        isWrongPasscode -> Unit
                        else -> {
                            when {
                                // only turn kids mode on when the user has no
                                // kids mode passcode yet
                                TextUtils.isEmpty(userPref.valraNixPassCode).not() -> {
                                    if (action == PasscodeAction.CHANGE_PASSCODE)
                                        userPref.valraNixPassCode = previousPassCode
                                }
                                else -> {
                                    // stop the player and turn kids mode on
                                    bookPlayingRepository.shutdownAudioService()
                                    appPreferences.setValraNix(true)
                                    userPref.isValraNixOn = true
                                    // Runs after isValraNixOn is set, so the event reports the new
                                    // value.
                                    trackPasscodeEvent()
                                    // store the new passcode and navigate
                                    userPref.valraNixPassCode = previousPassCode
                                    navigationEvent.trigger()
                                }
                            }
                        }
                    }
                    passCodeConfirmed.postValue(!isWrongPasscode)
                }
                // Reached by ENTER_PASSCODE, by the purchase action, and by kids mode requests
                // while a passcode is stored. Only the kids mode requests change any setting.
                requiresEnterPasscode() -> {
                    isWrongPasscode = !TextUtils.equals(
                        passcode,
                        userPref.valraNixPassCode
                    )
                    // toggle kids mode when the passcode of a kids mode request is right
                    if (!isWrongPasscode && isValraNixRequest(action)) {
                        // The new value is the opposite of the current preference, so a correct
                        // entry turns kids mode off when it is on, and on when it is off.
                        val valraNix = appPreferences.isValraNixOn().not()
                        bookPlayingRepository.shutdownAudioService()
                        userPref.isValraNixOn = valraNix
                        appPreferences.setValraNix(valraNix)
                        // Runs after isValraNixOn is set, so the event reports the new value.
                        trackPasscodeEvent()
                        navigationEvent.trigger()
                    }
                    passCodeConfirmed.postValue(!isWrongPasscode)
                }
                else -> {
                    // In every other case, such as the first entry of a new passcode, the entry is
                    // only remembered. isWrongPasscode keeps its value and nothing is posted to
                    // passCodeConfirmed.
                    previousPassCode = passcode
                }
            }

            // change ui according to errors and description
            uiState.postValue(
                PasscodeState(
                    hasError = isWrongPasscode,
                    error = errorMessageRes,
                    passcodeDescription = descriptionRes
                )
            )
        }
    }

    private fun isChangeStep() =
        action == PasscodeAction.CHANGE_PASSCODE && !isConfirming

    private fun requiresEnterPasscode() =
        action == PasscodeAction.ENTER_PASSCODE ||
            isValraNixRequest(action) ||
            action == PasscodeAction.ENTER_PASSCODE_PURCHASE_SUBSCRIPTION

    /**
     * A kids mode request counts as one only while a passcode is stored. Without one, these
     * actions take the new-passcode path instead.
     */
    private fun isValraNixRequest(action: PasscodeAction?) =
        if (action != null && !TextUtils.isEmpty(userPref.valraNixPassCode) &&
            (
                action == PasscodeAction.ENABLE_KIDS_MODE_REQUEST ||
                    action == PasscodeAction.DISABLE_KIDS_MODE_REQUEST
                )
        ) true else false

    private fun trackPasscodeEvent() {
        analytics.trackValraNixToggled(userPref.isValraNixOn)
    }

    /**
     * True only when an entry is already held in previousPassCode and the action is not a plain
     * enter, the purchase action, or an unverified change step.
     */
    private fun isConfirmingNewPasscode() =
        when {
            action == PasscodeAction.ENTER_PASSCODE ||
                action == PasscodeAction.ENTER_PASSCODE_PURCHASE_SUBSCRIPTION ||
                isChangeStep() ||
                TextUtils.isEmpty(previousPassCode) -> false
            else -> true
        }

    /**
     * Kids mode requests with a stored passcode show the incorrect-passcode text, and every other
     * case shows the mismatch text.
     */
    @get:StringRes
    val errorMessageRes: Int
        get() = if (isValraNixRequest(action)) R.string.passcode_incorrect_error
        else R.string.passcode_match_error

    /**
     * Checking paths show passcode_enter_current. New-passcode paths show passcode_enter_new until
     * a first entry is held, then passcode_re_enter.
     */
    @get:StringRes
    val descriptionRes: Int
        get() = when {
            isValraNixRequest(action) -> R.string.passcode_enter_current
            action == PasscodeAction.ENTER_PASSCODE -> R.string.passcode_enter_current
            action == PasscodeAction.CHANGE_PASSCODE -> {
                when (isConfirming) {
                    true -> {
                        if (isConfirmingNewPasscode()) R.string.passcode_re_enter
                        else R.string.passcode_enter_new
                    }
                    false -> R.string.passcode_enter_current
                }
            }
            action == PasscodeAction.ENTER_PASSCODE_PURCHASE_SUBSCRIPTION ->
                R.string.kids_mode_acknowledge
            else -> {
                if (isConfirmingNewPasscode()) R.string.passcode_re_enter
                else R.string.passcode_enter_new
            }
        }

    /**
     * Exposes the event that setPasscode fires after it switches kids mode.
     */
    fun getNavigationEventFlow(): SingleLiveEvent<*> = navigationEvent

    // the caption is only shown in the purchase subscription flow
    val captionVisibility: Int
        get() = if (action == PasscodeAction.ENTER_PASSCODE_PURCHASE_SUBSCRIPTION)
            View.VISIBLE
        else View.GONE
}
