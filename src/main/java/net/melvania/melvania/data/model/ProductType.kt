/*
 * Three product kinds; Slide refers to one of these through its nullable type field.
 */
package net.melvania.melvania.data.model

enum  class ProductType {
    WORKSHOP,
    BOOK,
    PODCAST
}
