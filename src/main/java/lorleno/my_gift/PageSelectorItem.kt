/*
 * A stateless singleton item that stands for the page selector row.
 */
package lorleno.my_gift

object PageSelectorItem
