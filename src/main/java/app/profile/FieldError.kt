/*
 * Pairs a NameField with an Int error message for one field.
 */
package app.profile

class FieldError(val field: NameField, val errorMessage: Int)
