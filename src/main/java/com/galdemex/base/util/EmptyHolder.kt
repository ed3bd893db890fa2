/*
 * Declares a class with no properties, methods or constructor arguments.
 */
package com.galdemex.base.util

class EmptyHolder
