/*
 * Lists the share targets, each carrying the display name it uses as its event name.
 */
package app.share

enum class ShareTarget(val eventName: String) {
    INSTAGRAM_STORIES("Instagram Stories"),
    FACEBOOK_STORIES("Facebook Stories"),
    FACEBOOK_MESSENGER("Facebook Messenger"),
    TWITTER("Twitter"),
    WHATSAPP("WhatsApp"),
    MESSAGE("Message"),
    COPY_LINK("Copy link"),
    MORE_OPTIONS("Other"),
}
