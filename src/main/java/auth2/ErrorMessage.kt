/*
 * Holds an error message either as literal text or as an Android string resource id, and looks it
 * up only when resolve is given a Context. The companion's two factories choose the subclass.
 */
package auth2

import android.content.Context

sealed class ErrorMessage {
    abstract fun resolve(context: Context): String?

    companion object ErrorMessageFactory {
        fun ofText(text: String?): ErrorMessage {
            return LocalizedMessage(text)
        }

        fun ofStringRes(resId: Int): ErrorMessage {
            return StringRes(resId)
        }
    }

    data class LocalizedMessage(val text: String?) : ErrorMessage() {
        override fun resolve(context: Context): String? {
            // The stored text is returned as it is, including null.
            return text
        }
    }

    data class StringRes(val id: Int) : ErrorMessage() {
        override fun resolve(context: Context): String? {
            // The resource is looked up through the Context on every call.
            return context.getString(id)
        }
    }
}
