/*
 * Static setters that store each dependency of PlayerFragment into its package-visible field, one
 * setter per field, each taking the fragment and the value. The class is abstract and declares
 * MembersInjector<PlayerFragment> but keeps no state of its own. Every setter is a bare assignment
 * with no null check and no guard against a second call, which simply overwrites the field.
 * Several method, parameter and type names differ from their field names, as noted below, so a
 * search by one name can miss the others.
 */
package com.galdemex.evroren.storytelui.player;

import app.cast.CastConnectionManager;

import app.cast2.CastDeviceBinder;

import app.player.chapters.ChapterTitleBinder;

import com.galdemex.evroren.storytelui.BrareToNavigation;
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewHelper;
import com.galdemex.evroren.storytelui.player.navigation.PlayerNavUtils;
import com.galdemex.evroren.storytelui.player.playerbackground.PlayerBackgroundBinder;

import playerui.ConsumableViewBinder;

import bookvalidation.CoverBinder;

import dagger.MembersInjector;

import download.ui.DownloadButtonRenderer;

import player.progress.DurationAndProgressRenderer;

import evroren.mixturemode.di.MixtureModeViewRenderer;

import playerui2.PlayerViewBinder;

import app.sync.di.PositionSyncViewRenderer;

import app.purchase.PurchaseStateListener;

import player.preciseseek.SeekingUiBinder;

public abstract class PlayerFragmentMembersInjector implements MembersInjector<PlayerFragment> {

	public static void injectActiveConsumableViewRenderer(
		PlayerFragment instance,
		ConsumableViewBinder activeConsumableViewRenderer
	) {
		// A ConsumableViewBinder is stored in a field named for a renderer.
		instance.activeConsumableViewRenderer = activeConsumableViewRenderer;
	}

	public static void injectActiveChapterViewRenderer(
		PlayerFragment instance,
		ChapterTitleBinder activeChapterViewRenderer
	) {
		// A ChapterTitleBinder goes into activeChapterViewRenderer.
		instance.activeChapterViewRenderer = activeChapterViewRenderer;
	}

	public static void injectBookValidationViewRenderer(
		PlayerFragment instance,
		CoverBinder bookValidationViewRenderer
	) {
		// A CoverBinder from the bookvalidation package fills bookValidationViewRenderer.
		instance.bookValidationViewRenderer = bookValidationViewRenderer;
	}

	public static void injectCastViewRenderer(
		PlayerFragment instance,
		CastDeviceBinder castViewRenderer
	) {
		instance.castViewRenderer = castViewRenderer;
	}

	public static void injectDownloadButtonViewRenderer(
		PlayerFragment instance,
		DownloadButtonRenderer downloadButtonViewRenderer
	) {
		instance.downloadButtonViewRenderer = downloadButtonViewRenderer;
	}

	public static void injectDurationViewStateRenderer(
		PlayerFragment instance,
		DurationAndProgressRenderer durationViewStateRenderer
	) {
		instance.durationViewStateRenderer = durationViewStateRenderer;
	}

	/**
	 * This writes brareToNavigation, even though the method name does not follow the field
	 * name. A search by field name will not find this setter.
	 */
	public static void injectNavigation(
		PlayerFragment instance,
		BrareToNavigation brareToNavigation
	) {
		instance.brareToNavigation = brareToNavigation;
	}

	public static void injectFinishedBookViewRenderer(
		PlayerFragment instance,
		FinishedBookViewHelper finishedBookViewHelper
	) {
		// The parameter is a FinishedBookViewHelper, while the field is finishedBookViewRenderer.
		instance.finishedBookViewRenderer = finishedBookViewHelper;
	}

	public static void injectCastUseCase(
		PlayerFragment instance,
		CastConnectionManager castUseCase
	) {
		// A CastConnectionManager lands in castUseCase.
		instance.castUseCase = castUseCase;
	}

	public static void injectMixtureModeRenderer(
		PlayerFragment instance,
		MixtureModeViewRenderer mixtureModeViewRenderer
	) {
		// The method and field say mixtureModeRenderer, but the type is MixtureModeViewRenderer.
		instance.mixtureModeRenderer = mixtureModeViewRenderer;
	}

	public static void injectPlaybackViewRenderer(
		PlayerFragment instance,
		PlayerViewBinder playbackViewRenderer
	) {
		// A PlayerViewBinder fills playbackViewRenderer.
		instance.playbackViewRenderer = playbackViewRenderer;
	}

	public static void injectPlayerBackgroundViewRenderer(
		PlayerFragment instance,
		PlayerBackgroundBinder playerBackgroundViewRenderer
	) {
		instance.playerBackgroundViewRenderer = playerBackgroundViewRenderer;
	}

	public static void injectPlayerNavUtils(
		PlayerFragment instance,
		PlayerNavUtils playerNavUtils
	) {
		instance.playerNavUtils = playerNavUtils;
	}

	public static void injectPositionSyncViewRenderer(
		PlayerFragment instance,
		PositionSyncViewRenderer positionSyncVieRenderer
	) {
		// The parameter is spelled positionSyncVieRenderer; the field keeps the full spelling.
		instance.positionSyncViewRenderer = positionSyncVieRenderer;
	}

	public static void injectPreciseSeekingViewRenderer(
		PlayerFragment instance,
		SeekingUiBinder preciseSeekingViewRenderer
	) {
		// A SeekingUiBinder goes into preciseSeekingViewRenderer.
		instance.preciseSeekingViewRenderer = preciseSeekingViewRenderer;
	}

	public static void injectSleepTimerViewRenderer(
		PlayerFragment instance,
		PlayerSleepTimerViewRenderer sleepTimerViewRenderer
	) {
		// PlayerSleepTimerViewRenderer is in this package, so it needs no import.
		instance.sleepTimerViewRenderer = sleepTimerViewRenderer;
	}

	public static void injectSubscriptionUi(
		PlayerFragment instance,
		PurchaseStateListener subscriptionUi
	) {
		// A PurchaseStateListener is stored as subscriptionUi.
		instance.subscriptionUi = subscriptionUi;
	}
}
