/*
 * Empty interface with no members, so types only use it as a tag.
 */
package com.galdemex.navigation

interface NavigationMarker
