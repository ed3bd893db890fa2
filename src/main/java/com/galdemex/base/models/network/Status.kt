/*
 * Lists the three states a Resource can be in.
 */
package com.galdemex.base.models.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
