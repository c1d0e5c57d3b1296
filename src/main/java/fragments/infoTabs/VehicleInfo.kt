/*
 * Holds one pager row: an asset name, an integer value the tabs sort by, a type tag and optional
 * text details.
 */
package fragments.infoTabs

data class VehicleInfo(
    var assetName: String,
    var value: Int,
    var type: String = "",
    var datetime: String = "",
    var lat: String = "",
    var lng: String = "",
    var odometer: String = ""
) : java.io.Serializable {

    companion object {
        var TYPE_SECOND = "1"
        var TYPE_DISTANCE = "2"
        var TYPE_SPEED = "3"
        var TYPE_START = "4"

    }
}
