/*
 * Holds a name, two sort strings and a mutable state that starts at 0.
 */
package com.lorlara.freshstore.user.entity.home

data class CateChildRVData (
    var name : String,
    var sort_asc : String,
    var sort : String,
    var state : Int = 0
){
}
