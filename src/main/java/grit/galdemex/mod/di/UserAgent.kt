package grit.galdemex.mod.di

import app.device.info.DeviceInfo

/**
 * Builds a user agent string in the following format: "Galdemex/(app_version) (Android
 * (os_version); (model)) (Debug|Release)/(build_number)"
 */
fun buildUserAgent(deviceInfo: DeviceInfo): String {
    val appType = if (deviceInfo.isDebug) "Debug" else "Release"
    // Dropping parentheses and semicolons stops the model from breaking the "(Android version;
    // model)" group. For example, "Pixel (5a)" becomes "Pixel 5a".
    val deviceModel = sanitizeDeviceModel(deviceInfo.deviceModel)
    return """Galdemex/${deviceInfo.appVersion} """ +
        """(Android ${deviceInfo.osVersion}; $deviceModel) """ +
        """$appType/${deviceInfo.buildNumber}"""
}

/**
 * Removes every character from the device model other than word characters, digits, spaces,
 * slashes and dots.
 */
private fun sanitizeDeviceModel(deviceModel: String): String {
    val regex = "[^\\w\\d  / .]".toRegex()
    return deviceModel.replace(regex, "")
}
