/*
 * Holds a course key and IV as two string preferences, each property delegated to
 * PreferenceProvider under its own key constant.
 */
package com.galtavel.golflogix.provider.preference

class CourseKeyPref {

    object PreferenceKeys {
        const val COURSE_KEY = "course_key"
        const val COURSE_IV = "course_iv"
    }

    var courseEKey: String by PreferenceProvider(PreferenceKeys.COURSE_KEY, "")
    var courseEIv: String by PreferenceProvider(PreferenceKeys.COURSE_IV, "")

}
