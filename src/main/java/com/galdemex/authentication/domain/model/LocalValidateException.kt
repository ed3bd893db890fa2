package com.galdemex.authentication.domain.model

import auth2.AuthError

/**
 * Thrown when the entered inputs fail local validation; carries one error for each invalid input.
 */
class LocalValidateException(val authErrors: List<AuthError>) : Exception()
