/*
 * Groups two image values, a title, upper text and a background color.
 */
package com.cylatec.vts

data class VoicetourPojo(
    val img1:Int, val img2:Int, val title:String,val textup:String,
    val backgroundColor:Int
)
