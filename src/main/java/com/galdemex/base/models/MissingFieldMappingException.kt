/*
 * Unchecked exception whose message names the DTO class, the view class and the mandatory field
 * whose absence blocked mapping between them.
 */
package com.galdemex.base.models

class MissingFieldMappingException(viewClassName: String, dtoClassName: String, dtoMissingField: String) : RuntimeException(
    "Mapping from $dtoClassName to $viewClassName wasn't possible because the field $dtoMissingField was missing and it's mandatory for the mapping"
)
