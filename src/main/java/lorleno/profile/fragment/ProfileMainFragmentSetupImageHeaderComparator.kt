/*
 * Sorts user images by their order field in ascending order; with compareValues, a null order, if
 * one is allowed, sorts first.
 */
package lorleno.profile.fragment

import kotlin.comparisons.compareValues

import lorleno.api_service.model.UserImage

class ProfileMainFragmentSetupImageHeaderComparator : java.util.Comparator<UserImage>
{
    override fun compare( first: UserImage, second: UserImage ): Int = compareValues( first.order, second.order )
}
