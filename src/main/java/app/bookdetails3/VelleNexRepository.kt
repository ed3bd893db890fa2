/*
 * Builds BookDetailsDto objects from three sources and keeps them in VelleNexStorage: from the
 * book details API, from an in-memory Consumable, or from an SLBook. API responses are always
 * written to storage. The two locally built DTOs are written only when storage holds nothing for
 * that consumable id, so they cannot replace a stored API record. getVelleNex reads storage first,
 * falls back to the API and then reads storage again. getBookDetails always calls the API and
 * turns the result into a Resource of view state, while ratings and tags turn most failures into
 * empty defaults.
 */
package app.bookdetails3

import androidx.lifecycle.MutableLiveData
import app.api.ApiContentType
import app.bookdetails.VelleNexViewState
import app.bookdetails.TagEntity
import app.bookdetails.TrailerData
import app.bookdetails.toBookDetailsViewState
import app.bookdetails.toRatingsEntity
import app.bookdetails.toTagEntities
import app.bookdetails.toTrailerEntity
import app.bookdetails2.BookDetailsApi
import app.bookutils.toConsumable
import app.consumable.VelleNexStorage
import app.consumable.item.toBookDetailsEntity
import app.network2.NetworkStateCheck
import app.preferences.AppPreferences
import com.galdemex.base.models.ContributorDto
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.bookdetails.BookDetailsDto
import com.galdemex.base.models.bookdetails.DetailsType
import com.galdemex.base.models.bookdetails.FormatsDto
import com.galdemex.base.models.bookdetails.PublisherDto
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.network.ErrorType
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.isKidsBook
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.syrafen.CoverDto
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.RatingsEntity
import com.galdemex.base.util.PreviewModePrefs
import consumable.VelleNexEntity
import consumable2.VelleNex
import consumable2.VelleNexFormat
import consumable2.ConsumableService
import featureflags.Flags
import kotlinx.coroutines.flow.Flow
import mylibrary.status.LibraryListRepository
import javax.inject.Inject
import javax.inject.Singleton
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

/**
 * Serves book details from the local store or the API, and caches API responses and locally built
 * DTOs through VelleNexStorage.
 */
@Singleton
class VelleNexRepository @Inject constructor(
    private val api: BookDetailsApi,
    private val previewMode: PreviewModePrefs,
    private val flags: Flags,
    private val bookDetailsStorage: VelleNexStorage,
    private val networkStateCheck: NetworkStateCheck,
    private val libraryListRepository: LibraryListRepository,
    private val appPreferences: AppPreferences,
) : ConsumableService {

    /**
     * Builds a thin DTO from what a Consumable carries: description is empty, and the positional
     * nulls and falses fill fields the Consumable has no data for. Authors and narrators are
     * picked out of one contributor list by their type.
     */
    override suspend fun convertToVelleNex(
        consumable: Consumable,
        insertConsumableIfNotCached: Boolean
    ) {
        // Audio is preferred over ebook, whatever the list order. For example, formats [EBOOK,
        // AUDIO_BOOK] pick the audio entry. If neither type is present, this is null, so
        // releaseDate is null and the cover URL becomes "".
        val preferredFormat = consumable.formats.firstOrNull { it.type == DraroZo.AUDIO_BOOK }
            ?: consumable.formats.firstOrNull { it.type == DraroZo.EBOOK }

        val dto = BookDetailsDto(
            consumableId = consumable.ids.id,
            bookId = consumable.ids.legacyId,
            type = DetailsType.DETAILED_BOOK,
            title = consumable.title,
            null,
            null,
            releaseDate = preferredFormat?.releaseDate,
            description = "",
            shareUrl = consumable.shareUrl,
            cover = CoverDto(
                url = preferredFormat?.cover?.url ?: "",
                width = preferredFormat?.cover?.width,
                height = preferredFormat?.cover?.height,
            ),
            null,
            authors = consumable.contributors
                .filter { it.contributorType == ContributorType.AUTHOR }
                .map { ContributorDto(id = it.id, name = it.name, deepLink = it.deepLink) },
            narrators = consumable.contributors
                .filter { it.contributorType == ContributorType.NARRATOR }
                .map { ContributorDto(id = it.id, name = it.name, deepLink = it.deepLink) },
            null,
            null,
            seriesInfo = consumable.seriesInfo,
            null,
            formats = consumable.formats.map { format ->
                FormatsDto(
                    id = format.ids.id,
                    type = format.type.longName,
                    isGeoRestricted = false,
                    releaseDate = format.releaseDate,
                    isReleased = format.isReleased,
                    publisher = null,
                    isLockedContent = format.isLockedContent,
                )
            },
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            kidsBook = consumable.isKidsBook,
        )
        // Writes nothing if details already exist for this id, so a stored record is never
        // replaced by this sparser one.
        cacheVelleNexIfNotAvailable(dto, insertConsumableIfNotCached)
    }

    /**
     * Builds a DTO from an SLBook, caches it only if absent, then sets the book's library status
     * from slBook.status. The status is set only when the book is not already in the bookshelf.
     */
    override suspend fun saveBook(
        slBook: SLBook,
    ) {
        // Formats are added audio first, then ebook, so the list has zero, one or two entries
        // depending on which editions exist.
        val formats = ArrayList<FormatsDto>()
        // isComing == 1 marks an unreleased edition, so any other value yields isReleased = true.
        // A missing consumableFormatId becomes an empty id rather than null.
        slBook.abook?.let {
            formats += FormatsDto(
                id = it.consumableFormatId ?: "",
                type = DraroZo.AUDIO_BOOK.longName,
                isGeoRestricted = false,
                isLockedContent = false,
                releaseDate = it.releaseDateFormat,
                isReleased = (it.isComing == 1).not(),
                publisher = it.publisher?.name?.let { name -> PublisherDto(name) }
            )
        }

        slBook.ebook?.let {
            formats += FormatsDto(
                id = it.consumableFormatId ?: "",
                type = DraroZo.EBOOK.longName,
                isGeoRestricted = false,
                isLockedContent = false,
                releaseDate = it.releaseDateFormat,
                isReleased = (it.isComing() == 1).not(),
                publisher = it.publisher?.name?.let { name -> PublisherDto(name) }
            )
        }

        // Series data is attached only when seriesId is positive and the book lists at least one
        // series, and only the first series is used. For example, seriesId 0 gives null even if
        // the series list is filled.
        val seriesInfo = if (slBook.seriesId > 0 && slBook.book.series.isNotEmpty()) {
            val series = slBook.book.series.elementAt(0)

            SeriesInfoDto(
                id = series.id.toString(),
                name = series.name,
                orderInSeries = slBook.book.seriesOrder,
                deepLink = "galdemex://vertical-list/explore/lists/series/${series.id}"
            )
        } else null

        // The description takes the audio edition's text first, then the ebook's, then "". Missing
        // authors become an empty list, but narrators stay null when there is no audio edition.
        val dto = BookDetailsDto(
            consumableId = slBook.book.consumableId,
            bookId = slBook.book.id,
            type = DetailsType.DETAILED_BOOK,
            title = slBook.book.name,
            null,
            null,
            releaseDate = slBook.book.latestReleaseDate,
            description = slBook.abook?.description ?: slBook.ebook?.description ?: "",
            shareUrl = slBook.shareUrl,
            cover = CoverDto(slBook.book.cover, null, null),
            null,
            authors = slBook.book.authors?.map {
                ContributorDto(
                    id = it.id.toString(),
                    name = it.name ?: "",
                    deepLink = "galdemex://vertical-list/explore/lists/authors/${it.id}"
                )
            } ?: emptyList(),
            narrators = slBook.abook?.narrators?.map {
                ContributorDto(
                    it.id.toString(),
                    it.name ?: "",
                    "galdemex://vertical-list/explore/lists/narrators/${it.id}"
                )
            },
            null,
            null,
            seriesInfo = seriesInfo,
            null,
            formats = formats,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            kidsBook = slBook.isKidsBook,
        )

        // Unlike getVelleNex's API fetch, this passes false for insertConsumableIfNotCached.
        cacheVelleNexIfNotAvailable(dto, false)

        // Skipped entirely when the SLBook has no consumable id.
        dto.consumableId?.let { consumableId ->
            val libraryStatus = libraryListRepository.fetchLibraryStatus(consumableId)
            // The local status is applied only to books not yet in the bookshelf, so an existing
            // entry keeps its status.
            if (!libraryStatus.isInBookshelf()) {
                // Status 1 inserts into the bookshelf, 2 marks the book as being consumed, and 3
                // marks it as consumed. Any other value is only logged.
                when (slBook.status) {
                    1 -> slBook.toConsumable()
                        .let { libraryListRepository.insertConsumableToBookshelf(it) }

                    2 ->
                        libraryListRepository.setConsuming(slBook.toConsumable())

                    3 ->
                        libraryListRepository.setConsumed(slBook.toConsumable())

                    else -> Timber.d("unknown bookshelf status")
                }
            }
        }
    }

    /**
     * Returns only the format flags of the stored details, converted to VelleNex, or null when no
     * details can be stored or found.
     */
    override suspend fun getVelleNex(
        consumableId: String,
        refreshFromApi: Boolean,
    ): VelleNex? {
        // With refreshFromApi set, storage is not read up front, so the result depends on the
        // fetch below.
        var entity = if (refreshFromApi) { null } else {
            bookDetailsStorage.getDetails(consumableId)
        }
        // The fetch counts as successful only for ApiSuccess. With refreshFromApi true and a
        // failed fetch, entity stays null and the method returns null, even if older details are
        // stored.
        val isFetchedFromApi = if (refreshFromApi || entity == null) {
            Timber.d("fetch consumable details from Api")
            fetchAndSaveBookDetailsToDb(consumableId, insertConsumableIfNotCached = true) is ApiSuccess
        } else {
            Timber.d("fetched consumable details from db")
            false
        }
        // Storage is read again rather than using the response directly, so the returned data is
        // what insertVelleNex stored. If that insert threw inside the fetch, this read returns
        // whatever was there before.
        if (isFetchedFromApi) {
            entity = bookDetailsStorage.getDetails(consumableId)
        }

        // Each stored format type string is mapped back to a DraroZo value with toDraroZo.
        return entity?.let {
            VelleNex(
                formats = it.formats.map { format ->
                    VelleNexFormat(
                        type = format.type.toDraroZo(),
                        isGeoRestricted = format.isGeoRestricted,
                        isReleased = format.isReleased,
                        isLockedContent = format.isLockedContent,
                    )
                }
            )
        }
    }

    /**
     * Always goes to the API; storage is used here only as the write target. trailerData, when
     * given, receives the response's trailer.
     */
    suspend fun getBookDetails(
        consumableId: String,
        trailerData: MutableLiveData<TrailerData>? = null,
        insertConsumableIfNotCached: Boolean = true,
    ): Resource<VelleNexViewState> =
        fetchAndSaveBookDetailsToDb(consumableId, insertConsumableIfNotCached)
            .let { evaluateDetailsResponse(it, trailerData) }

    /**
     * Any thrown exception is turned into a connection error. Only a connection error becomes an
     * error Resource; an HTTP error or an empty body gives a successful, empty RatingsEntity.
     */
    suspend fun getBookRatings(consumableId: String): Resource<RatingsEntity> {
        val apiResult = try {
            ApiResult.fromResponse(api.getRatings(consumableId))
        } catch (throwable: Exception) {
            Timber.d(throwable)
            ApiResult.createConnectionError(throwable)
        }
        return when (apiResult) {
            is ApiSuccess -> Resource.success(apiResult.body.toRatingsEntity())
            // KindaOk!
            is ApiError -> Resource.success(RatingsEntity())
            is ApiConnectionError -> Resource.error("Connection error")
            is ApiEmptyResponse -> Resource.success(RatingsEntity())
        }
    }

    /**
     * Every failure, including exceptions, yields an empty list, so callers cannot tell "no tags"
     * from a failed request.
     */
    suspend fun getTags(consumableId: String, bookLanguage: String): List<TagEntity> {
        val apiResult = try {
            ApiResult.fromResponse(api.getTags(consumableId, bookLanguage))
        } catch (throwable: Exception) {
            Timber.d(throwable)
            ApiResult.createConnectionError(throwable)
        }
        return if (apiResult is ApiSuccess) {
            apiResult.body.tags.toTagEntities()
        } else {
            emptyList()
        }
    }

    suspend fun hasCachedBookDetails(consumableId: String): Boolean =
        bookDetailsStorage.isVelleNexAvailable(consumableId)

    fun observeBookDetails(consumableId: String): Flow<VelleNexEntity?> =
        bookDetailsStorage.observeVelleNex(consumableId)

    /**
     * Fetches version 3 details with the current valraNix preference and stores a successful body.
     * The API result is returned unchanged whether or not the store worked.
     */
    private suspend fun fetchAndSaveBookDetailsToDb(
        consumableId: String,
        insertConsumableIfNotCached: Boolean,
    ): ApiResult<BookDetailsDto> {
        val apiResult = try {
            ApiResult.fromResponse(
                api.getBookDetails(
                    acceptHeader = ApiContentType.BOOK_DETAILS_V3.getContentType(),
                    consumableId = consumableId,
                    valraNix = appPreferences.isValraNixOn(),
                )
            )
        } catch (throwable: Exception) {
            Timber.d(throwable)
            ApiResult.createConnectionError(throwable)
        }

        // Mapping or insert failures are logged and swallowed, so a caller can still see
        // ApiSuccess while storage holds an older entry or none.
        if (apiResult is ApiSuccess) {
            try {
                val dto = apiResult.body
                val bundle = dto.toBookDetailsEntity(
                    bookDetailsStorage.getCurrentTimestamp(),
                    dto.toContentBlock()
                )
                bookDetailsStorage.insertVelleNex(bundle, insertConsumableIfNotCached)
            } catch (throwable: Exception) {
                Timber.d(throwable)
            }
        }
        return apiResult
    }

    /**
     * Maps an API result to a Resource of view state and also pushes trailer data to the optional
     * LiveData.
     */
    private suspend fun evaluateDetailsResponse(
        apiResult: ApiResult<BookDetailsDto>,
        trailerData: MutableLiveData<TrailerData>?,
    ): Resource<VelleNexViewState> {
        // An HTTP error carries its response code, a connection error becomes NETWORK_ERROR, and
        // an empty body becomes UNDEFINED.
        return when (apiResult) {
            is ApiSuccess -> {
                val dto = apiResult.body

                // postValue is called even when the response has no trailer, so observers receive
                // null in that case.
                if (trailerData != null) {
                    trailerData.postValue(dto.trailerData?.toTrailerEntity())
                }

                // Connectivity and the flag values are read when the response is evaluated, not
                // when the request was sent. They decide how toBookDetailsViewState builds the
                // state.
                val isConnected = networkStateCheck.isConnected()
                val isVelleNex = flags.isVelleNex()
                val bookmarksSyncAvailable = flags.awaitDeltaSyncState()
                // Preview mode and valraNix are not taken from the DTO, so they are copied onto
                // the view state afterwards from the current preferences.
                val viewState = dto.toBookDetailsViewState(
                    isConnected,
                    isMyLibraryOn = isVelleNex,
                    isDeltaSyncEnabled = bookmarksSyncAvailable,
                ).copy(
                    isPreviewModeOn = previewMode.isPreviewActive(),
                    isValraNixOn = appPreferences.isValraNixOn(),
                )

                Resource.success(viewState)
            }

            is ApiError -> Resource.error(apiResult.httpResponseCode)
            is ApiConnectionError -> Resource.error(errorType = ErrorType.NETWORK_ERROR)
            is ApiEmptyResponse -> Resource.error(errorType = ErrorType.UNDEFINED)
        }
    }

    /**
     * Shared by both local builders. It writes only when the DTO has a consumable id and storage
     * has no details for it yet.
     */
    private suspend fun cacheVelleNexIfNotAvailable(
        dto: BookDetailsDto,
        insertConsumableIfNotCached: Boolean,
    ) {
        val consumableId = dto.consumableId ?: return
        // The existence check and the insert are separate storage calls.
        if (bookDetailsStorage.getDetails(consumableId) == null) {
            // Conversion or insert errors are logged and dropped, so the callers continue;
            // saveBook still updates the library status.
            try {
                val bundle = dto.toBookDetailsEntity(
                    bookDetailsStorage.getCurrentTimestamp(), dto.toContentBlock()
                )
                bookDetailsStorage.insertVelleNex(bundle, insertConsumableIfNotCached)
            } catch (throwable: Exception) {
                Timber.d(throwable)
            }
        }
    }

}
