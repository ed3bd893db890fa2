/*
 * Holds the bottom navigation's shared UI state. A StateFlow carries the selected tab, the menu
 * items and pending menu events, while LiveData carries flags for bar, bottom sheet, FAB and
 * toolbar visibility plus a one-shot scroll-to-top signal. Menu selections are queued as events,
 * and the observer removes each with removeEvent once handled. Visibility setters post their
 * values, so readers of .value see a change only after the main thread applies it.
 */
package com.galdemex.navigation.bottom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BottomNavigationViewModel @Inject constructor() : ViewModel() {

    /**
     * The default menu lists HOME, SEARCH, BOOKSHELF and PROFILE at indices 0 to 3, which
     * addMenuSelection uses for indexInMenu.
     */
    data class ViewState(
        val selectedMenu: BottomNavigationItemType = BottomNavigationItemType.HOME,
        val menu: List<BottomNavigationItem> = listOf(
            BottomNavigationItem(
                BottomNavigationItemType.HOME,
                R.string.bottom_navigation_home
            ),
            BottomNavigationItem(
                BottomNavigationItemType.SEARCH,
                R.string.bottom_navigation_search
            ),
            BottomNavigationItem(
                BottomNavigationItemType.BOOKSHELF,
                R.string.bottom_navigation_bookshelf
            ),
            BottomNavigationItem(
                BottomNavigationItemType.PROFILE,
                R.string.bottom_navigation_profile
            )
        ),
        val events: List<BottomMenuEvent> = emptyList()
    )

    sealed class BottomMenuEvent {
        data class MenuSelection(val type: BottomNavigationItemType, val indexInMenu: Int) :
            BottomMenuEvent()
    }

    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState

    private val scrollToTopSource = SingleLiveEvent<Unit>()
    val scrollToTopEvent = scrollToTopSource

    private val bottomVisibleMutable = MutableLiveData<Boolean>()
    val bottomVisible: LiveData<Boolean> = bottomVisibleMutable

    private val bottomSheetVisibleMutable = MutableLiveData<Boolean>()
    val bottomSheetVisible: LiveData<Boolean> = bottomSheetVisibleMutable

    private val snackbarHeightMutable = MutableLiveData<ConsumableEvent<Int>>()
    val snackbarHeight: LiveData<ConsumableEvent<Int>> = snackbarHeightMutable

    private val fabVisibleMutable = MutableLiveData<Boolean>()
    val fabVisible: LiveData<Boolean> = fabVisibleMutable


    private val toolbarVisibleMutable = MutableLiveData<Boolean>()
    val toolbarVisible: LiveData<Boolean> = toolbarVisibleMutable



    fun removeEvent(bottomMenuEvent: BottomMenuEvent) {
        with(mutableState.value) {
            val updated = events.toMutableList().apply {
                // remove drops only the first equal event; data class equality means an identical
                // queued selection matches.
                remove(bottomMenuEvent)
            }
            mutableState.value = copy(events = updated)
        }
    }

    /** Exposes whether a bottom sheet is opened or not to external views. Use from a controlling view that shows a bottom sheet */
    fun setBottomSheetVisible(visible: Boolean) {
        bottomSheetVisibleMutable.postValue(visible)
    }

    fun setFabVisible(visible: Boolean) {
        if (!visible) {
            // Hiding the FAB asks for the bottom bar to be shown, and that request is posted
            // before the FAB value itself.
            updateBottomVisible(true)
        }
        fabVisibleMutable.postValue(visible)
    }

    fun setToolbarVisible(visible: Boolean) {
        if (visible != toolbarVisible.value) {
            toolbarVisibleMutable.postValue(visible)
        }
    }

    fun updateBottomVisible(visible: Boolean, force: Boolean = false) {
        // Unset values count as false, so before any post a request to show always posts and a
        // request to hide is dropped.
        val fabVisible = fabVisible.value ?: false
        val bottomVisible = bottomVisible.value ?: false
        // force reposts even an unchanged value. A hide request is dropped while the FAB is not
        // visible: with fabVisible false and the bar shown, updateBottomVisible(false) returns
        // without posting, while with the FAB visible it posts false.
        if (visible != bottomVisible || force) {

            if (!fabVisible && !visible) {
                return
            }
            bottomVisibleMutable.postValue(visible)
        }
    }

    fun requestScrollToTop() {
        scrollToTopSource.postValue(Unit)
    }

    fun selectMenuItem(item: BottomNavigationItemType) {
        if(item != mutableState.value.selectedMenu) {
            mutableState.value = mutableState.value.copy(selectedMenu = item)
        }
    }

    fun addMenuSelection(bottomNavigationItemType: BottomNavigationItemType) {
        // indexOfFirst returns -1 if the type is not in the menu.
        val selectionIndex = mutableState.value.menu.indexOfFirst { it.type == bottomNavigationItemType }
        val selection = BottomMenuEvent.MenuSelection(bottomNavigationItemType, selectionIndex)
        val hasMenuSelectionEvent = mutableState.value.events.any { it is BottomMenuEvent.MenuSelection }
        // At most one MenuSelection is queued, so a new selection is dropped until removeEvent
        // clears the pending one.
        if (!hasMenuSelectionEvent) {
            mutableState.value = mutableState.value.run {
                val menuEvent = events.toMutableList().apply {
                    add(selection)
                }
                copy(events = menuEvent)
            }
        }
    }

    // Map to the index in the menu of the currently selected item.
    fun adjustMenuIndex(index: Int): Int {
        // HOME and SEARCH keep the index, and any other selected tab shifts it down by one; for
        // example, index 3 with BOOKSHELF selected gives 2.
        return when(mutableState.value.selectedMenu) {
            BottomNavigationItemType.HOME -> index
            BottomNavigationItemType.SEARCH -> index
            else -> index - 1
        }
    }

    fun hideBottomNavigation() {
        // Posts false directly, skipping the FAB check in updateBottomVisible.
        bottomVisibleMutable.postValue(false)
    }

}
