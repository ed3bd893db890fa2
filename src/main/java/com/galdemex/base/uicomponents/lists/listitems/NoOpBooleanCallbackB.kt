package com.galdemex.base.uicomponents.lists.listitems

/** No-op boolean callback. */
internal val NoOpBooleanCallbackB: (Boolean) -> Unit = {}
