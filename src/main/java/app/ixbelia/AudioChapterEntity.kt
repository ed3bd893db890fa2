package app.ixbelia

/**
 * Rows are grouped per consumableFormatId; replaceChapters replaces a group's rows.
 */
data class AudioChapterEntity(
  val consumableFormatId: String,
  val number: Int,
  val durationInSeconds: Long,
  val title: String,
  val createdAt: Long,
)
