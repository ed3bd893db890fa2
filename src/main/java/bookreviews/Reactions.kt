package bookreviews

import kotlin.Pair as Pair2
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.emotions.Emotion

/**
 * Apply reaction changes after toggling a like reaction
 */
fun toggleLikeReaction(reactions: MutableList<Like>): Pair2<List<Int>, List<Like>> {
    val reactionInserts = mutableListOf<Int>()
    var wasReactionFound = false

    // The list is changed in place, and the same list is returned. Inserts hold every reaction the
    // user has after the toggle: the like if newly set, plus other reactions already set.
    reactions.forEach {
        if (it.id == 1) {
            wasReactionFound = true
            if (!it.userReacted) {
                reactionInserts.add(1)
                it.count += 1
            } else {
                // Nothing stops the count from going below zero.
                it.count -= 1
            }
            it.userReacted = !it.userReacted
        } else if (it.id != 1 && it.userReacted) {
            reactionInserts.add(it.id)
        }
    }

    // For example, [Like(2, userReacted=true)] gives inserts [2, 1], and Like(1, count 1) is added
    // at the end.
    if (!wasReactionFound) {
        reactionInserts.add(1)
        reactions.add(Like(1, count = 1, userReacted = true))
    }

    return Pair2(reactionInserts, reactions)
}

/**
 * Apply reaction changes after toggling an emotion reaction
 */
fun toggleEmotionReaction(reactions: MutableList<Emotion>, reactionId: Int): Pair2<List<Int>, List<Emotion>> {
    val reactionInserts = mutableListOf<Int>()
    var wasReactionFound = false

    // The chosen reaction works like the like above, so several emotions can be set at once.
    reactions.forEach {
        if (it.id == reactionId) {
            wasReactionFound = true
            if (!it.userReacted) {
                reactionInserts.add(reactionId)
                it.count += 1
            } else {
                it.count -= 1
            }
            it.userReacted = !it.userReacted
        } else if (it.id != reactionId && it.userReacted) {
            reactionInserts.add(it.id)
        }
    }

    if (!wasReactionFound) {
        reactionInserts.add(reactionId)
        reactions.add(Emotion(id = reactionId, count = 1, userReacted = true))
    }

    return Pair2(reactionInserts, reactions)
}

/**
 * True if user has reacted with a like, otherwise false
 */
fun List<Like>.isLikeReactedByUser(): Boolean {
    // The like entry is found wherever it is in the list.
    return this.any { it.id == 1 && it.userReacted }
}

/**
 * True if user has reacted with an emotion, otherwise false
 */
fun List<Emotion>.isEmotionReactedByUser(): Boolean {
    return this.any { it.userReacted }
}
