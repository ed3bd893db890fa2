package epub.search

import java.util.regex.Pattern

/**
 * Matches `<st c="offset">text</st>` tags, capturing the char offset and the tag text
 */
val searchTagPattern: Pattern = Pattern.compile("<st c=\"(.*?)\">(.*?)</st>")
