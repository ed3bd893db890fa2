/*
 * Turns an action handler into a no-argument callback that calls handle.
 */
package com.galdemex.mylibrary.storytelui.compose

import navigation.mylibrary.ActionHandler

@Suppress("FunctionName")
internal fun SingleActionLambda(actionHandler: ActionHandler) = { actionHandler.handle() }
