/*
 * Discards any products resource result: invoke forwards to ignoreProductsResult, which does
 * nothing and returns Unit.
 */
package grit.galdemex.mod

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.product.ProductsAndIASInfo

object ProductsResultIgnorer : (Resource<ProductsAndIASInfo>) -> Unit {
    fun ignoreProductsResult(result: Resource<ProductsAndIASInfo>) = Unit
    override fun invoke(p1: Resource<ProductsAndIASInfo>) = ignoreProductsResult(p1)
}
