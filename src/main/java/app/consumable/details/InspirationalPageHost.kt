/*
 * Gives access to an InspirationalPageViewModel through an implementing host.
 */
package app.consumable.details

import com.galdemex.inspirational_pages.InspirationalPageViewModel

interface InspirationalPageHost {

    val viewModel: InspirationalPageViewModel
}
