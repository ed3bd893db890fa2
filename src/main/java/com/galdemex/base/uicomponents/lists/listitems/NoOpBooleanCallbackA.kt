package com.galdemex.base.uicomponents.lists.listitems

/** No-op boolean callback. */
internal val NoOpBooleanCallbackA: (Boolean) -> Unit = {}
