package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.ProductType

/**
 * Listens to the selected type of the product.
 */
interface ProductTypeClickListener {

    /**
     * Calls When product is clicked.
     */
    fun productClick( type: ProductType, id: Long )

}
