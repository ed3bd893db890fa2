/*
 * Checks the built-in domain before anything is stored, then that a value written by one instance
 * is read by new instances on the same context. The stats domain keeps its own default after that
 * write.
 */
package app.urlconfig

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The backend domain every request is rewritten to: built-in until set, then kept across instances. */
@RunWith(AndroidJUnit4::class)
class DomainConfigTest {

    @Test
    fun domainFallsBackUntilSetThenPersists() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("www.service.example", DomainConfig(context).domainUrlOrDefault)

        // This throwaway instance writes the value, so only stored state can carry it to the
        // instances created after it.
        DomainConfig(context).updateDomainUrl("localhost")

        assertEquals("localhost", DomainConfig(context).domainUrlOrDefault)
        // Updating the main domain leaves the stats domain at its own default.
        assertEquals("mystats.service.example", DomainConfig(context).myStatsDomainOrDefault)
    }
}
