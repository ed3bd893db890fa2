package com.galdemex.inspirational_pages

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.ProfileResponse

class ProfileFirstNameCollector(
    private val model: InspirationalPageViewModel,
) {
    suspend operator fun invoke(
        value: Resource<ProfileResponse>,
    ) {
        // A missing response, profile or first name passes null to setProfileFirstName.
        model.setProfileFirstName(value.data?.profile?.firstName)
    }
}
