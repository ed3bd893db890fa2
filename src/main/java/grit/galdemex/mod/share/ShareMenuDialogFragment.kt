/*
 * Shows a bottom-sheet menu for sharing a link held in the dialog arguments. onCreate loads
 * ShareDialogArgs into the view model. onViewCreated then indexes the installed Messenger, Twitter
 * and WhatsApp send activities into resolveInfoByTarget and builds the vertical list from that map
 * plus fixed Copy link and More options rows. Tapping a row records the target name in the view
 * model and starts the row's intent (Copy link instead copies the URL), then dismisses the sheet.
 * The target-name observer in onViewCreated turns each recorded name into a click analytics event,
 * while the Facebook and Instagram stories rows call the view model directly.
 */
package grit.galdemex.mod.share

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.ui.DialogShareMenuBinding
import app.share.SocialShareHelper
import app.share.ShareTarget as ShareEvent
import app.share2.ShareDialogArgs
import app.share2.ShareProviderAdapter
import app.share2.hasValue
import com.galdemex.navigation.BottomNavigationAware
import dev.chrisbanes.insetter.applyInsetter
import grit.storytel.app.R
import grit.storytel.mod.zalvarex.ShareMenuViewModel
import share.ShareTarget
import sharemenu.ShareMenuPresenter
import ui.bottomsheet.createBottomSheetDialog
import javax.inject.Inject

/**
 * availableTargetApps is field-injected, so it is only usable once injection has run, which the
 * onViewCreated and click paths rely on.
 */
class ShareMenuDialogFragment : Hilt_ShareMenuDialogFragment(), BottomNavigationAware {
    @Inject
    lateinit var availableTargetApps: SocialShareHelper

    /**
     * Keys are the ShareEvent enum constant names (.name), not their eventName strings; values
     * come from indexResolveInfos and are read only by buildShareTargets.
     */
    private val resolveInfoByTarget = HashMap<String, ResolveInfo>()
    /**
     * Every read of shareDialogArgs assumes onCreate has already called setup on this view model.
     */
    private val shareMenuViewModel by viewModels<ShareMenuViewModel>()

    // Builds the Copy link row; the URL is put on the clipboard only when that row is tapped.
    private fun createCopyLinkTarget(): ShareTarget {
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_link)
        val appLocalizedName = requireContext().getString(R.string.copy_link)
        val shareTargetSystemName = ShareEvent.COPY_LINK.eventName
        // Copy link opens no app: the click handler skips startActivity for a null intent and only
        // copies the link and shows the toast.
        val intent: Intent? = null
        return ShareTarget(intent, appLocalizedName, shareTargetSystemName, icon)
    }

    /**
     * The intent carries no package, so starting it lets the system pick among every app that
     * accepts a text/plain send, unlike the package-bound app rows.
     */
    private fun createMoreOptionsTarget(
        isList: Boolean,
        consumableUrl: String?,
        listName: String?
    ): ShareTarget {
        val intentMoreOptions = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
        // The extras (text and subject) depend on the invite flags and isList; see putShareExtras.
        putShareExtras(intentMoreOptions, isList, consumableUrl, listName)

        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_other)

        val appLocalizedName = requireActivity().getString(R.string.share_service_other)
        val shareTargetSystemName = ShareEvent.MORE_OPTIONS.eventName
        return ShareTarget(
            intentMoreOptions,
            appLocalizedName,
            shareTargetSystemName,
            icon
        )
    }

    /**
     * Fills resolveInfoByTarget from the activities that accept a text/plain ACTION_SEND. Matching
     * uses a substring test, so any package whose name contains one of the strings is indexed
     * under that target. If several activities match the same target, the later one in the query
     * result overwrites the earlier.
     */
    private fun indexResolveInfos(fragment: Fragment) {
        val pm: PackageManager = fragment.requireActivity().packageManager
        val mainIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }
        // Flags 0 means no extra filtering, so the result is every activity matching the action
        // and MIME type.
        val list = pm.queryIntentActivities(mainIntent, 0)

        for (i in list.indices) {
            val info = list[i]
            val packageName: String? = info.activityInfo.packageName
            if (packageName != null) {
                when {
                    packageName.contains("com.facebook.orca") -> {
                        resolveInfoByTarget[ShareEvent.FACEBOOK_MESSENGER.name] = info
                    }
                    packageName.contains("com.twitter.android") -> {
                        resolveInfoByTarget[ShareEvent.TWITTER.name] = info
                    }
                    packageName.contains("com.whatsapp") -> {
                        resolveInfoByTarget[ShareEvent.WHATSAPP.name] = info
                    }
                }
            }
        }
    }

    /**
     * Picks one of three extra sets. Invites put the raw URL as text, with a book or product
     * subject chosen by whether listTitle is non-null. A non-list share formats both text and
     * subject from the basic templates. A list share puts the raw URL as text and a list email
     * subject.
     */
    private fun putShareExtras(
        intent: Intent,
        isList: Boolean,
        consumableUrl: String?,
        listTitle: String?
    ) {

        // The invite branch keys its subject on listTitle being non-null, not on isList.
        if (shareMenuViewModel.shareDialogArgs.isFreeTrialInvite || shareMenuViewModel.shareDialogArgs.isFreeSubscriptionInvite) {
            val subject = requireContext().getString(
                if (listTitle != null) {
                    R.string.invite_free_book_recommendation_title
                } else {
                    R.string.invite_free_product_recommendation_title
                }
            )
            intent.apply {
                putExtra(Intent.EXTRA_TEXT, consumableUrl)
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
        } else {
            when {
                !isList -> {
                    intent.apply {
                        putExtra(
                            Intent.EXTRA_TEXT,
                            requireContext().getString(
                                R.string.share_book_body_template_basic,
                                consumableUrl
                            )
                        )
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            requireContext().getString(
                                R.string.share_book_title_template_basic,
                                listTitle
                            )
                        )
                    }
                }
                else -> {
                    intent.apply {
                        putExtra(Intent.EXTRA_TEXT, consumableUrl)
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            requireContext().getString(
                                R.string.native_list_share_email_subject,
                                listTitle
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Reveals the Facebook stories row only when that package is reported installed; otherwise the
     * row keeps its layout visibility.
     */
    private fun bindFacebookStories(binding: DialogShareMenuBinding, fragment: Fragment) {
        if (availableTargetApps.isAppInstalled(requireContext(), "com.facebook.katana")) {
            binding.shareToFacebookView.root.visibility = View.VISIBLE
            binding.shareToFacebookView.label.text =
                fragment.getString(R.string.facebook_stories)
            // getApplicationIcon throws PackageManager.NameNotFoundException for an unknown
            // package, so it must stay inside the install check.
            val icon = fragment.requireActivity().packageManager
                .getApplicationIcon("com.facebook.katana")
            binding.shareToFacebookView.icon.setImageDrawable(icon)
            binding.shareToFacebookView.root.setOnClickListener {
                shareMenuViewModel.shareToFacebook(shareMenuViewModel.shareDialogArgs.consumableId)
                // The analytics event is sent only when originName is set; the share itself runs
                // either way.
                shareMenuViewModel.shareDialogArgs.originName?.let { listName ->
                    shareMenuViewModel.sendAppClickedEvent(
                        availableTargetApps.countInstalledSocialApps(),
                        listName,
                        shareMenuViewModel.shareDialogArgs.consumableId,
                        ShareEvent.FACEBOOK_STORIES.eventName,
                        null
                    )
                }
            }
        }
    }

    /**
     * Same flow as the Facebook stories row, bound to the Instagram package and event name.
     */
    private fun bindInstagramStories(binding: DialogShareMenuBinding, fragment: Fragment) {
        if (availableTargetApps.isAppInstalled(requireContext(), "com.instagram.android")) {
            binding.shareToInstagramView.root.visibility = View.VISIBLE
            binding.shareToInstagramView.label.text =
                fragment.getString(R.string.instagram_stories)
            val icon = fragment.requireActivity().packageManager
                .getApplicationIcon("com.instagram.android")
            binding.shareToInstagramView.icon.setImageDrawable(icon)
            binding.shareToInstagramView.root.setOnClickListener {
                shareMenuViewModel.shareToInstagram(shareMenuViewModel.shareDialogArgs.consumableId)
                shareMenuViewModel.shareDialogArgs.originName?.let { listName ->
                    shareMenuViewModel.sendAppClickedEvent(
                        availableTargetApps.countInstalledSocialApps(),
                        listName,
                        shareMenuViewModel.shareDialogArgs.consumableId,
                        ShareEvent.INSTAGRAM_STORIES.eventName,
                        null
                    )
                }
            }
        }
    }

    /**
     * Builds a package-bound send intent carrying only the URL as EXTRA_TEXT, with no subject,
     * unlike the More options row. Every path returns a target, so the null checks at the call
     * sites always add it.
     */
    private fun createAppTarget(
        activityInfo: ResolveInfo,
        urlToShare: String?,
        shareTargetPackageSystemName: String,
        shareTargetSystemName: String,
        appLocalizedName: String
    ): ShareTarget? {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, urlToShare)
        shareIntent.setPackage(shareTargetPackageSystemName)
        // The row icon comes from the resolved activity, while the row label is the app's own
        // localized string passed in as appLocalizedName.
        val icon = activityInfo.loadIcon(requireContext().packageManager)
        val labeledIntent = LabeledIntent(
            shareIntent,
            activityInfo.activityInfo.packageName,
            activityInfo.loadLabel(requireContext().packageManager),
            activityInfo.icon
        )
        val intent = Intent(labeledIntent)
        return ShareTarget(
            intent,
            appLocalizedName,
            shareTargetSystemName,
            icon
        )
    }

    /*
 Initializes the vertical list of share targets.
  */
    private fun setupShareList(
        binding: DialogShareMenuBinding
    ) {
        // The click callback receives only a position and rebuilds the target list to index it.
        // That works because buildShareTargets yields the same order for the same map and
        // arguments. For example, with only WhatsApp indexed the list is WhatsApp, Copy link, More
        // options, so position 1 is Copy link.
        with(binding.shareProviderRecyclerList) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = ShareProviderAdapter(buildShareTargets(
                shareMenuViewModel.shareDialogArgs.hasValue(),
                shareMenuViewModel.shareDialogArgs.bookUrl,
                shareMenuViewModel.shareDialogArgs.bookName
            )) { position ->
                val selectedShareTarget = buildShareTargets(
                    shareMenuViewModel.shareDialogArgs.hasValue(),
                    shareMenuViewModel.shareDialogArgs.bookUrl,
                    shareMenuViewModel.shareDialogArgs.bookName
                )[position]
                // Setting the name triggers the observer registered in onViewCreated, which sends
                // the click analytics.
                shareMenuViewModel.setTargetName(selectedShareTarget.name)

                // Rows are identified by eventName, so Copy link is detected by name rather than
                // by its null intent.
                if (selectedShareTarget.name == ShareEvent.COPY_LINK.eventName) {
                    val clip = ClipData.newPlainText("copiedLink", shareMenuViewModel.shareDialogArgs.bookUrl)
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    if (clip != null && clipboard != null) clipboard.setPrimaryClip(clip)
                    Toast.makeText(requireContext(), getString(R.string.link_copied), Toast.LENGTH_SHORT).show()
                }
                // Copy link has a null intent, so nothing is started. An ActivityNotFoundException
                // occurs when no activity can handle the intent, for example an indexed app that
                // is no longer present; it shows a toast instead of crashing.
                try {
                    selectedShareTarget.intent?.let { startActivity(it) }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.target_app_not_installed_properly),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Dismisses after every tap, including the Copy link and failure paths.
                dismiss()
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The order is fixed: Messenger, Twitter and WhatsApp, each only if indexed, then Copy link
     * and More options. There are always at least two rows; an empty map gives exactly Copy link
     * and More options.
     */
    private fun buildShareTargets(
        isList: Boolean,
        url: String?,
        listTitle: String?
    ): List<ShareTarget> {
        val shareTargets = mutableListOf<ShareTarget>()

        // The containsKey check and the later null-safe get both guard the same entry.
        if (resolveInfoByTarget.containsKey(ShareEvent.FACEBOOK_MESSENGER.name)) {
            val shareTargetName = resolveInfoByTarget[ShareEvent.FACEBOOK_MESSENGER.name]
            shareTargetName?.let {
                createAppTarget(
                    shareTargetName,
                    url,
                    "com.facebook.orca",
                    ShareEvent.FACEBOOK_MESSENGER.eventName,
                    requireActivity().getString(R.string.facebook_messenger)
                )?.let { target -> shareTargets.add(target) }
            }
        }
        if (resolveInfoByTarget.containsKey(ShareEvent.TWITTER.name)) {
            val shareTargetName = resolveInfoByTarget[ShareEvent.TWITTER.name]
            shareTargetName?.let {
                createAppTarget(
                    shareTargetName,
                    url,
                    "com.twitter.android",
                    ShareEvent.TWITTER.eventName,
                    requireActivity().getString(R.string.twitter)
                )?.let { target -> shareTargets.add(target) }
            }
        }

        if (resolveInfoByTarget.containsKey(ShareEvent.WHATSAPP.name)) {
            val shareTargetName = resolveInfoByTarget[ShareEvent.WHATSAPP.name]
            shareTargetName?.let {
                createAppTarget(
                    shareTargetName,
                    url,
                    "com.whatsapp",
                    ShareEvent.WHATSAPP.eventName,
                    requireActivity().getString(R.string.whatsApp)
                )?.let { target -> shareTargets.add(target) }
            }
        }

        shareTargets.add(createCopyLinkTarget())
        shareTargets.add(createMoreOptionsTarget(isList, url, listTitle))

        return shareTargets
    }

    /**
     * The inflated binding is not kept; onViewCreated binds the returned root again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return DialogShareMenuBinding.inflate(inflater, container, false).root
    }

    /**
     * requireArguments throws if the dialog was opened without arguments, and every later step
     * needs the view model set up here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShareDialogArgs.fromBundle(requireArguments()).also {
            shareMenuViewModel.setup(it)
        }
    }

    /**
     * Touching outside the sheet does not cancel it, so it closes via the header close action, a
     * row tap or onPause.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createBottomSheetDialog(
            cancelOnTouchOutside = false
        )
    }

    /**
     * Any pause, such as startActivity opening the target app, closes the sheet. Allowing state
     * loss keeps dismissal from throwing if state has already been saved.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(dialogView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(dialogView, savedInstanceState)
        val binding = DialogShareMenuBinding.bind(dialogView)


        // Apply the system window insets to the list and to the stories section.
        binding.apply {
            shareProviderRecyclerList.applyInsetter {
                type(statusBars = true, navigationBars = true) {
                    padding(left = true, right = true, bottom = true)
                }
            }
            this.facebookInstagramSection.also {
                it.applyInsetter {
                    type(statusBars = true, navigationBars = true) {
                        padding(left = true, right = true)
                    }
                }
            }
        }

        // The map lives on this instance, so a new fragment instance indexes again. When no app
        // matched, the map stays empty and indexing repeats on each view creation.
        if (resolveInfoByTarget.isEmpty()) indexResolveInfos(this)

        setupShareList(binding)

        binding.shareHeader.setCloseAction(this)

        // When list titles are present, both stories rows are hidden and ShareMenuPresenter is not
        // started.
        if (shareMenuViewModel.shareDialogArgs.bookListTitles != null) {
            binding.shareToInstagramView.root.visibility = View.GONE
            binding.shareToFacebookView.root.visibility = View.GONE
        } else {
            bindInstagramStories(binding, this)
            bindFacebookStories(binding, this)
            ShareMenuPresenter(shareMenuViewModel, this).start()
        }

        // Sends one analytics event per recorded name, only when originName is set and the name is
        // non-empty. A vertical_share_list origin sends an empty consumable id and the list
        // titles; any other origin sends the consumable id and null titles.
        shareMenuViewModel.getTargetName().observe(viewLifecycleOwner) { targetName ->
            shareMenuViewModel.shareDialogArgs.originName?.let { listName ->
                if (targetName.isNotEmpty()) {
                    if (listName != "vertical_share_list") {
                        shareMenuViewModel.sendAppClickedEvent(
                            availableTargetApps.countInstalledSocialApps(),
                            listName,
                            shareMenuViewModel.shareDialogArgs.consumableId,
                            targetName,
                            null
                        )
                    } else {
                        shareMenuViewModel.sendAppClickedEvent(
                            availableTargetApps.countInstalledSocialApps(),
                            listName,
                            "",
                            targetName,
                            shareMenuViewModel.shareDialogArgs.bookListTitles
                        )
                    }
                }
            }
        }
    }
}
