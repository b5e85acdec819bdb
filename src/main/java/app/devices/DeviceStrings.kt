/*
 * Holds a mutable, Java-visible device identifier string.
 */
package app.devices

object DeviceStrings {
    @JvmField
    var testDeviceId = "333422B3F7088CEC57E7E9C24342C760"
}
