package navigation.mylibrary

/**
 * The one action a My Library screen hands to its content, such as the empty state's button.
 */
interface ActionHandler {
    fun handle()
}
