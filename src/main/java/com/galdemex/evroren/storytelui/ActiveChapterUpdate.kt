package com.galdemex.evroren.storytelui

/**
 * Used as a payload to mark an audio chapter as active or not
 */
data class ActiveChapterUpdate(val isActive: Boolean)
