/*
 * Error placed in consumableNonExist when no book is active.
 */
package com.galdemex.evroren

internal class NoActiveBookException: IllegalStateException()
