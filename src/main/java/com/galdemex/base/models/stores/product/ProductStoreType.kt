/*
 * Lists the states a store can be in: one product, several products, not yet fetched, or failed.
 */
package com.galdemex.base.models.stores.product

enum class ProductStoreType {
    SINGLE_PRODUCT_STORE,
    MULTI_PRODUCT_STORE,
    NOT_FETCHED,
    ERROR;
}
