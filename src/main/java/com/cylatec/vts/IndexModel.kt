/*
 * Holds an index, a percentage and a title as fixed values.
 */
package com.cylatec.vts

class IndexModel(
    val index: Int,
    val percentage: Int,
    val title: String
)
