/*
 * Reports whether a fragment is a Braze ContentCardsFragment, including any subclass of it.
 */
package com.galdemex.notificationscenter

import androidx.fragment.app.Fragment
import com.braze.ui.contentcards.ContentCardsFragment
import ui.fragment.FragmentChecker
import javax.inject.Inject

class ContentCardsFilter @Inject constructor() : FragmentChecker {
    override fun matches(fragment: Fragment): Boolean = fragment is ContentCardsFragment
}
