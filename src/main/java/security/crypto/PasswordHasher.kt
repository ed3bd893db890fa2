/*
 * Suspending contract mapping a plain password to a hashed string.
 */
package security.crypto

interface PasswordHasher {
    suspend fun hash(password: String): String
}
