package com.galdemex.base.models;

import java.io.Serializable;

/**
 * One entry of the deprecated CustomBookmarks response; nothing reads its fields.
 */
@Deprecated public class CustomBookmark implements Serializable {
}
