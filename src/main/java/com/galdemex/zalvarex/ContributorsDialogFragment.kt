/*
 * Shows a sheet listing a book's contributors taken from navigation arguments and opens a
 * contributor's deep link when a row is tapped. onCreateView only creates an empty ComposeView.
 * onViewCreated then builds the analytics tracker, picks a header and fills that view with themed
 * content. Each contributor becomes one DeepLinkViewState row in the same order, so a tapped row
 * can be matched back to its contributor by index. A tap logs an analytics event and then
 * navigates, and the close action dismisses the dialog.
 */
package com.galdemex.zalvarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.designsystem.components.images.AvatarHolder
import com.galdemex.base.designsystem.theme.ComposeThemeUtils
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.toAnalytics
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.navigation.NavTransitions
import com.galdemex.navigation.contributorssheet.ContributorsSheetNavArgs
import com.galdemex.zalvarex.navigation.navigateToDeepLink
import com.galdemex.zalvarex.views.ZalvaRexSheetContent
import com.galdemex.zalvarex.views.ZalvaRexSheetMode
import contextmenu.BookContextMenuAction
import contextmenu.BookContextMenuTracker
import contextmenu.toAvatarUri
import dagger.hilt.android.AndroidEntryPoint
import imageprovider.ImageUriProvider
import javax.inject.Inject
import app.network2.NetworkStateHolder
import app.norraren.DeepLinkViewState
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint
class ContributorsDialogFragment : Hilt_ContributorsDialogFragment() {

    /**
     * Resolved lazily from the fragment's arguments on first access; bookId, origin, entryPoint,
     * contributors and navigationId all come from here.
     */
    private val navArgs: ContributorsSheetNavArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: NetworkStateHolder

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Built in onViewCreated rather than at construction because analyticsService is injected only
     * when the fragment attaches. Reading this field before onViewCreated throws an
     * uninitialized-property error.
     */
    private lateinit var zalvaRexAnalytics: BookContextMenuTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Left empty here; onViewCreated casts the view back to ComposeView and sets its content,
        // so returning any other View type would make that cast fail.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        zalvaRexAnalytics = BookContextMenuTracker(analyticsService)

        // The header follows the type the sheet was opened for, not the types in the list. Authors
        // and narrators get a fixed string, while translators and hosts get a plural chosen by
        // count: one translator selects the singular form and three the plural.
        val contributorsHeader = when (navArgs.entryPoint) {
            ContributorType.AUTHOR -> getString(R.string.authors)
            ContributorType.NARRATOR -> getString(R.string.narrators)
            ContributorType.TRANSLATOR -> requireContext().resources.getQuantityString(R.plurals.translators, navArgs.contributors.size)
            ContributorType.HOST -> requireContext().resources.getQuantityString(R.plurals.hosts, navArgs.contributors.size)
        }

        val composeView = view as ComposeView

        ComposeThemeUtils.setThemedContent(composeView) {
            // Avatar size taken from the theme's small spacing.
            val avatarSizePx = GaldemexThemeTokens.spaces.small

            // Built once and kept across recompositions, since the navigation arguments stay fixed
            // for this fragment. There is one row per contributor in list order, and a null avatar
            // URI leaves the holder without an image provider.
            val deepLinks = remember {
                navArgs.contributors
                        .map { contributor ->
                            val avatarUri = toAvatarUri(contributor)
                            val deepLink = contributor.deepLink
                            DeepLinkViewState(
                                deepLink = deepLink,
                                textSource = StringSource(
                                    com.galdemex.base.ui.R.string.empty_parametric,
                                    arrayOf(contributor.name),
                                ),
                                detailHolder = AvatarHolder(
                                    avatarUri?.let { ImageUriProvider(it) },
                                    null,
                                    preferredSize = avatarSizePx,
                                ),
                                analyticsAction = when (contributor.contributorType) {
                                    ContributorType.AUTHOR -> BookContextMenuAction.GO_TO_AUTHOR
                                    ContributorType.NARRATOR -> BookContextMenuAction.GO_TO_NARRATOR
                                    ContributorType.TRANSLATOR -> BookContextMenuAction.GO_TO_TRANSLATOR
                                    ContributorType.HOST -> BookContextMenuAction.GO_TO_HOST
                                },
                            )
                        }
                        .toImmutableList()
            }
            ZalvaRexSheetContent(
                sheetMode = ZalvaRexSheetMode.WithinFragment,
                header = contributorsHeader,
                deepLinks = deepLinks,
                onClickClose = { dismiss() },
                onNavigateTo = { item ->
                    if (item is DeepLinkViewState) {
                        // A row's position in deepLinks equals its contributor's position in
                        // navArgs.contributors. If indexOf finds nothing it returns -1, getOrNull
                        // yields null, and the sheet's entry-point type is logged instead.
                        logContributorClick(
                            navArgs.contributors.getOrNull(deepLinks.indexOf(item))?.contributorType
                                ?: navArgs.entryPoint,
                        )
                        // A row with a null deep link still logs the click above but does not
                        // navigate.
                        item.deepLink?.let {
                            navigateToDeepLink(
                                it,
                                NavTransitions.navOptions(),
                                navArgs.navigationId,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * The logged action follows the given contributor type. The geo-restriction flag is always 0,
     * whichever row was tapped.
     */
    private fun logContributorClick(contributorType: ContributorType) {
        // Every event reports the BOOK row entity type, along with the book id and origin from the
        // navigation arguments.
        zalvaRexAnalytics.logOpened(
                    bookId = navArgs.bookId,
                    isGeorestricted = 0,
                    openedFrom = navArgs.origin,
                    action = when (contributorType) {
                        ContributorType.AUTHOR -> BookContextMenuAction.GO_TO_AUTHOR
                        ContributorType.NARRATOR -> BookContextMenuAction.GO_TO_NARRATOR
                        ContributorType.TRANSLATOR -> BookContextMenuAction.GO_TO_TRANSLATOR
                        ContributorType.HOST -> BookContextMenuAction.GO_TO_HOST
                    },
                    type = BookRowEntityType.BOOK.toAnalytics(),
                )
    }
}
