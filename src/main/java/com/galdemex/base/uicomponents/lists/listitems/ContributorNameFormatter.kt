package com.galdemex.base.uicomponents.lists.listitems

import com.galdemex.base.models.viewentities.ContributorType

/** Extracts the display name from a contributor pair. */
internal val ContributorNameFormatter: (Pair<ContributorType, String>) -> CharSequence = { it.second }
