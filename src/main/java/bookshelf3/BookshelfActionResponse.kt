/*
 * Carries a dialog's message, optional title and button labels, and dialog type for a bookshelf
 * action result, and extends OnceGuard. Equality and hashing use only these five fields and ignore
 * anything inherited, so two responses with the same content compare equal.
 */
package bookshelf3

import com.galdemex.base.util.OnceGuard
import com.galdemex.base.util.StringSource
import dialog.DialogEvent

class BookshelfActionResponse(
    var msg: StringSource,
    var title: StringSource?,
    var type: DialogEvent,
    var positiveBtnText: StringSource?,
    var negativeBtnText: StringSource?
) : OnceGuard() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookshelfActionResponse) return false

        if (msg != other.msg) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (positiveBtnText != other.positiveBtnText) return false
        if (negativeBtnText != other.negativeBtnText) return false

        return true
    }

    /**
     * Hashes the fields in the same order as equals, with multiplier 31, and a null field adds 0.
     * With title and both button texts null, the result is 961 * (961 * msg.hashCode() +
     * type.hashCode()).
     */
    override fun hashCode(): Int {
        var result = msg.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (positiveBtnText?.hashCode() ?: 0)
        result = 31 * result + (negativeBtnText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookshelfActionResponse(msg=$msg, title=$title, type=$type, positiveBtnText=$positiveBtnText, negativeBtnText=$negativeBtnText)"
    }
}
