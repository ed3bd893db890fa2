/*
 * Holds one shared placeholder PlayList, created with the object, that wraps a single AudioItem
 * with blank text, null optional ids and zero numbers. @JvmStatic exposes it to Java as a static
 * getter.
 */
package app.audio

object PlayListDefaults {
    @JvmStatic
    val emptyPlayList: PlayList = PlayList(
        listOf(
            AudioItem(
                consumableId = "",
                consumableAudioFormatId = null,
                consumableEpubFormatId = null,
                title = "",
                author = "",
                narrator = "",
                season = null,
                categoryId = 0,
                audioDuration = 0,
                mappingStatus = 0,
                coverUrl = "",
                remoteSourcePath = ""
            )
        ),
        ""
    )
}
