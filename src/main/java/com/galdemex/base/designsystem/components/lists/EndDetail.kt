/*
 * Marker sub-type of ContentComposable, accepted as the endDetail of ListItemHolder.
 */
package com.galdemex.base.designsystem.components.lists

import com.galdemex.base.designsystem.components.util.ContentComposable

interface EndDetail : ContentComposable
