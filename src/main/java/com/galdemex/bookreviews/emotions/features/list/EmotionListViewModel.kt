/*
 * Drives an emotion-picker screen. setArgs pushes the consumable ids into consumableIds, and each
 * observed flow is keyed on that state through flatMapLatest, so a new ids event restarts the
 * consumable lookup, the catalogue load and the stored-selection observer. Loading the catalogue
 * fills emotions and renders items whose selection comes from editReview or selectedEmotions.
 * postSelectedEmotions only stores a ReactionPost event; the post runs while postState is
 * collected, and a successful response resolves the returned ids against emotions, replaces
 * selectedEmotions and saves them.
 */
package com.galdemex.bookreviews.emotions.features.list

import app.analytics2.toConsumableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consumable4.ConsumableDownloadManager
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.emotions.EmotionListItem
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.database.reviews.UserReviewResponse
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.base.util.user.UserSession
import com.galdemex.bookreviews.emotions.models.EmotionsUIModel
import com.galdemex.bookreviews.reviews.models.EditReview
import review.ReviewAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class EmotionListViewModel
    @Inject
    internal constructor(
        internal val repo: EmotionListRepository,
        private val ioDispatcher: CoroutineDispatcher,
        private val userPref: UserSession,
        private val analytics: ReviewAnalytics,
        private val consumableRepository: ConsumableDownloadManager,
    ) : ViewModel() {
        var editReview: EditReview? = null
            private set

        // Not read inside this class, like editing, source and showRecommendedBooks; setArgs fills
        // them from the fragment arguments and setRating can change this one later.
        var rating = 0
            private set

        var editing = DraroZo.EMPTY
            private set

        var source = ReviewSourceType.REVIEW_LIST
            private set

        var showRecommendedBooks = true
            private set

        // The current user selection; the init collector and a successful post each replace its
        // whole contents with clear followed by addAll.
        val selectedEmotions = mutableListOf<Emotion>()
        // The catalogue from the last successful load; toEmotions needs every posted id to be
        // present here.
        private val emotions = mutableListOf<Emotion>()
        // Starts with a placeholder event carrying an empty id, which emotionsUiModel filters out
        // until setArgs supplies a real id.
        val consumableIds = MutableStateFlow(ConsumableEvent(ConsumableIds(id = "")))

        // For each ids event this calls fetchConsumable before switching to observeConsumable for
        // the same ids. stateIn keeps the value null until the first emission and stops upstream 5
        // seconds after the last subscriber leaves.
        @OptIn(ExperimentalCoroutinesApi::class)
        val consumable =
            consumableIds
                .flatMapLatest { consumableEvent ->
                    consumableRepository.fetchConsumable(consumableId = consumableEvent.peekContent())
                    consumableRepository.observeConsumable(consumableId = consumableEvent.peekContent())
                }.stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null,
                )

        // The ids value itself is unused here; each non-placeholder event just restarts
        // observeEmotionsList, and the mapping refills emotions as a side effect.
        @OptIn(ExperimentalCoroutinesApi::class)
        val emotionsUiModel: StateFlow<EmotionsUIModel> =
            consumableIds
                .filter { it.peekContent().id.isNotEmpty() }
                .flatMapLatest {
                    repo.observeEmotionsList().map {
                        it.toEmotionsUiModel()
                    }
                }.stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = EmotionsUIModel(),
                )

        // Not shared through stateIn; it is collected once, from init, for the lifetime of
        // viewModelScope.
        @OptIn(ExperimentalCoroutinesApi::class)
        private val emotionsFlow: Flow<List<Emotion>> =
            consumableIds.flatMapLatest {
                repo.observeEmotions(consumableId = it.peekContent().id)
            }

        private val postEnabled = MutableLiveData(false)
        // A read-only view of postEnabled, so setPostEnabled decides whether postSelectedEmotions
        // tracks.
        var shouldTrack: LiveData<Boolean> = postEnabled
            private set

        // Null until the first post; each call wraps its ReactionPost in a new event.
        private val reactionPost = MutableStateFlow<ConsumableEvent<ReactionPost>?>(null)

        // Cold flow: the post happens only while a collector is active, and each collector starts
        // its own post of the latest event. A newer event cancels the in-flight post, and the
        // consumable id is read when the post starts, not when it was requested.
        @OptIn(ExperimentalCoroutinesApi::class)
        val postState: Flow<ConsumableEvent<NetworkStateUIModel>> =
            reactionPost.filterNotNull().flatMapLatest {
                repo
                    .postEmotions(consumableId = consumableIds.value.peekContent().id, reactionPost = it.peekContent())
                    .map { it.toPostState() }
            }

        // Runs at construction, so selectedEmotions follows storage even before setArgs sets real
        // ids.
        init {
            viewModelScope.launch {
                // Stored emotions for the current entity replace the contents of selectedEmotions.
                emotionsFlow.collectLatest { list ->
                    selectedEmotions.clear()
                    selectedEmotions.addAll(list)
                }
            }
        }

        private fun Resource<Emotions>.toEmotionsUiModel(): EmotionsUIModel =
            when (status) {
                Status.LOADING -> EmotionsUIModel(isLoading = true)
                // Success with null data is shown as an error, the same as Status.ERROR.
                Status.SUCCESS -> {
                    data?.let {
                        // Reactions from each successful load replace the contents of emotions.
                        // toEmotions resolves posted ids against this list.
                        emotions.clear()
                        emotions.addAll(it.reactions)
                        EmotionsUIModel(emotions = emotions.toEmotionListItems())
                    } ?: EmotionsUIModel(isError = true)
                }

                Status.ERROR -> EmotionsUIModel(isError = true)
            }

        private fun Resource<ReactionPost>.toPostState(): ConsumableEvent<NetworkStateUIModel> =
            when (status) {
                Status.LOADING -> ConsumableEvent(NetworkStateUIModel(isLoading = true))
                // On success the ids returned by the server, not the requested ones, become the
                // selection.
                Status.SUCCESS -> {
                    data?.let {
                        addSelectedEmotionsToList(it.reactions)
                        ConsumableEvent(NetworkStateUIModel(isSuccess = true))
                    } ?: ConsumableEvent(NetworkStateUIModel(isError = true))
                }

                Status.ERROR -> ConsumableEvent(NetworkStateUIModel(isError = true))
            }

        // Maps each id in order to its Emotion instance from the last loaded catalogue; first
        // throws NoSuchElementException when an id is missing, for example if no catalogue has
        // loaded yet.
        private fun List<Int>.toEmotions() =
            Emotions(this.map { selectedId ->
                emotions.first { it.id == selectedId }
            })

        private fun trackSelection() {
            // Does nothing while consumable has no value, which is the case before its first
            // emission.
            consumable.value?.let { con ->
                val consumableMap = toConsumableMap(con).toMutableMap()
                analytics.trackNoneAboveEmotionsClicked(
                    consumableId = con.ids.id,
                    bookId = con.ids.legacyId,
                    userId = userPref.sessionKey,
                    commonBookProperties = consumableMap,
                )
            }
        }

        private fun postReaction(
            entityId: String,
            selectedEmotionsIds: List<Int>,
        ) {
            reactionPost.value = ConsumableEvent(
                ReactionPost(
                    entityId = entityId,
                    entityType = "book",
                    reactions = selectedEmotionsIds,
                ),
            )
        }

        // An item is selected if editReview or selectedEmotions holds its id. With editReview
        // emotions [2], selectedEmotions [5] and catalogue [1, 2, 5], items 2 and 5 are selected
        // and 1 is not.
        private fun List<Emotion>.toEmotionListItems(): List<EmotionListItem> {
            val list = mutableListOf<EmotionListItem>()
            this.forEach { emotion ->
                val item = EmotionListItem(emotion)
                val alreadyAdded = editReview?.emotions?.firstOrNull { it.id == emotion.id }
                if (alreadyAdded != null) {
                    item.isSelected = true
                } else {
                    markSelected(item, emotion.id)
                }
                list.add(item)
            }
            return list
        }

        private fun markSelected(
            item: EmotionListItem,
            emotionId: Int,
        ) {
            selectedEmotions.firstOrNull {
                it.id == emotionId
            }?.let {
                item.isSelected = true
            }
        }

        // Mutates the same Emotion instances held in emotions, because toEmotions returns
        // catalogue objects rather than copies. The entity id falls back to an empty string while
        // consumable has no value.
        private fun setEntityIds(list: List<Emotion>) {
            list.forEach {
                it.entityId = consumable.value?.ids?.id ?: ""
                it.userId = userPref.sessionKey
            }
        }

        // The selection is replaced before the save coroutine launches, so both saves see the new
        // list.
        private fun addSelectedEmotionsToList(list: List<Int>) {
            val reactions = list.toEmotions().reactions
            selectedEmotions.clear()
            selectedEmotions.addAll(reactions)

            setEntityIds(reactions)
            viewModelScope.launch {
                // The review save runs first, and only when an edited review exists; saveEmotions
                // then stores the same reactions under the current consumable id.
                editReview?.let { repo.saveReviewEmotions(it.reviewId, selectedEmotions) }
                repo.saveEmotions(consumableId = consumableIds.value.peekContent().id, selectedEmotionList = reactions)
            }
        }

        // StateFlow drops values equal to the current one, so this relies on the new wrapper
        // around the same ids not being equal to the old event.
        fun fetchEmotions() {
            viewModelScope.launch {
                consumableIds.value = ConsumableEvent(consumableIds.value.peekContent())
            }
        }

        // True only when a review exists and its reviewId is neither null nor blank.
        fun hasEditReview() = !editReview?.reviewId.isNullOrBlank()

        // Appends the matching reaction ids to the response's own emotionList before converting
        // it, so calling this twice on one response adds them twice.
        fun toEditReview(userReviewResponse: UserReviewResponse): EditReview {
            userReviewResponse.userBookReactions
                .find { it.uri == userReviewResponse.userReview.emotions.href }
                ?.let {
                    val emotionIds = it.body.reactions
                    userReviewResponse.userReview.emotionList.addAll(emotionIds)
                }
            return EditReview.toEditReview(
                review = userReviewResponse.userReview,
            )
        }

        // Tracking is decided now from shouldTrack, whether or not the post later succeeds.
        fun postSelectedEmotions(selectedEmotionList: List<Int>) {
            postReaction(entityId = consumableIds.value.peekContent().id, selectedEmotionsIds = selectedEmotionList)
            if (shouldTrack.value == true) {
                trackSelection()
            }
        }

        fun setPostEnabled(enable: Boolean) {
            postEnabled.value = enable
        }

        // editReview is assigned before consumableIds so the list mapping started by the new ids
        // can read it.
        fun setArgs(args: EmotionListFragmentArgs) {
            editReview = args.editReview
            rating = args.rating
            editing = args.activeBookType
            source = args.from
            consumableIds.value = ConsumableEvent(ConsumableIds(id = args.consumableId, legacyId = args.bookId))
            showRecommendedBooks = args.showRecommendedBooks
        }

        // Does not rebuild emotionsUiModel; items already emitted keep their selection until the
        // next load.
        fun setEditReview(review: EditReview?) {
            editReview = review
        }

        fun setRating(newRating: Int) {
            rating = newRating
        }
    }
