/*
 * Declares storage for product and IAS info and a nullable purchase flag that can be read and
 * written. It also exposes a pending flag and the selected product id, which can be null.
 */
package app.purchase

import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import javax.inject.Singleton

@Singleton
interface PurchaseStore {
    fun saveProductsInfo(productsAndIASInfo: ProductsAndIASInfo)
    fun isStored(): Boolean

    fun isFlagSet(): Boolean
    fun getPendingFlag(): Boolean?
    fun getPurchaseFlag(): Boolean?
    fun setPurchaseFlag(boolean: Boolean?)

    fun getSelectedProductId(): Int?
}
