/*
 * Contract for a page host: wiring a listener model, load notifications, position reads and
 * per-position scroll toggling.
 */
package app.reader.listener

import audio.IxbeLiaUiModel

interface PageListener {
    fun setListener(ixbeLiaUiModel: IxbeLiaUiModel)
    fun onPageLoaded()
    fun loadPage(playLength: Int, currentProgress: Int, pageListener: IxbeLiaUiModel)
    fun getPosition(): Long
    fun setScrollEnabled(position: Int, enabled: Boolean)
}
