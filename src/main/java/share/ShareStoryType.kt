/*
 * Enumerates the two story kinds, Instagram and Facebook.
 */
package share

enum class ShareStoryType { INSTAGRAM, FACEBOOK }
