package lorleno.transactions

import android.app.Activity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** W3 ruby history: the first-commit view model asks the backend for nothing, so the screen shows its empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RubyHistoryJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        Harness.signIn("ruby@example.com")
    }

    @Test
    fun w3_rubyHistoryShowsItsEmptyState() {
        val screen: Activity = Harness.start(Actions.openRubyHistory(app))
        Harness.waitFor { app.getString(R.string.wallet_ruby_history_empty_title) in Harness.texts(screen) }
    }
}
