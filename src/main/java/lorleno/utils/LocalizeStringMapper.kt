/*
 * Converts gender values between locale-independent codes ("male", "female", "other") and
 * localized labels or string resource IDs.
 */
package lorleno.utils

import lorleno.configs.R

object LocalizeStringMapper {
    const val male = "male"
    const val female = "female"
    const val other = "other"

    /**
     * Matches the given value against the caller's labels in order, so the first equal label wins;
     * unmatched or null input yields null.
     */
    fun genderOutput(strGender: String?, strMale: String, strFemale: String, strOther: String): String? {
        return when (strGender) {
            strMale -> male
            strFemale -> female
            strOther -> other
            else -> null
        }
    }

    fun genderOutput(genderStrResId: Int?, maleStrResId: Int, femaleStrResId: Int, otherStrResId: Int): String? {
        return when (genderStrResId) {
            maleStrResId -> male
            femaleStrResId -> female
            otherStrResId -> other
            else -> null
        }
    }

    /**
     * Reverse direction: a stored code maps to its string resource ID, and null or unknown codes
     * map to gender_not_set.
     */
    fun genderInput(strGender: String?): Int {
        return when (strGender) {
            male -> R.string.gender_male
            female -> R.string.gender_female
            other -> R.string.gender_other
            else -> R.string.gender_not_set
        }
    }
}
