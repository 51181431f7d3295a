/*
 * Groups the slides, podcasts, workshops and books shown together as one value; workshops and
 * books share the Product type.
 */
package net.melvania.melvania.data.model

data class HomePage(
    val slides: List<Slide>,
    val podcasts: List<Podcast>,
    val workshops: List<Product>,
    val books: List<Product>
)
