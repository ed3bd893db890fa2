// Stand-in for the Compose markdown text view (not served by the registry): headings in bold, other lines as plain text.
package markdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MarkdownText(
    modifier: Modifier = Modifier,
    markdown: String,
) {
    Column(modifier = modifier) {
        markdown.lines().forEach { line ->
            if (line.startsWith("#")) {
                Text(text = line.trimStart('#').trim(), fontWeight = FontWeight.Bold)
            } else {
                Text(text = line)
            }
        }
    }
}
