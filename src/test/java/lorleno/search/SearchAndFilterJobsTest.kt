/*
 * Runs the search screen and the two category filter screens against one seed. The seed holds two
 * live rooms in categories 5 and 6 and two podcasts in categories 3 and 4, each owned by a
 * different user. Each test opens its screen by its Actions intent and waits until the matching
 * title shows. It then checks that the other item of the same kind is absent, so a filter that
 * returns everything fails.
 */
package lorleno.search

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** H10 search, H11 live rooms of a category, H12 podcasts of a category. */
@RunWith(RobolectricTestRunner::class)
class SearchAndFilterJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so each one starts from an empty backend, a fresh sign-in and the
     * same rows.
     */
    @Before
    fun seed() {
        backend.reset()
        Harness.signIn("finder@example.com")
        backend.seed(
            """{"users": [{"uid": "dan", "display_name": "Dan", "tag_name": "dan"}, {"uid": "eve", "display_name": "Eve", "tag_name": "eve"}],
               "room_categories_v2": [{"id": 5, "name": "Chill", "order": 1, "active_in_live_all": true}, {"id": 6, "name": "Games", "order": 2, "active_in_live_all": true}],
               "lives": [{"id": 7, "user_uid": "dan", "title": "Chill beats", "source": "audio", "type": "general", "created_at": "2026-12-16T03:00:00.000000+0000", "ended_at": null},
                         {"id": 8, "user_uid": "eve", "title": "Speedrun night", "source": "audio", "type": "general", "created_at": "2026-12-16T03:00:00.000000+0000", "ended_at": null}],
               "live_categories": [{"live_id": 7, "category_id": 5}, {"live_id": 8, "category_id": 6}],
               "categories": [{"id": 3, "name": "Stories"}, {"id": 4, "name": "Comedy"}],
               "podcasts": [{"id": 9, "user_uid": "dan", "name": "Bedtime tales", "voice_file_url": "{{base}}/files/a.mp3", "duration": 60, "type": "general", "status": "published", "created_at": "2026-12-01T08:00:00.000000+0000"},
                            {"id": 10, "user_uid": "eve", "name": "Stand-up hour", "voice_file_url": "{{base}}/files/b.mp3", "duration": 60, "type": "general", "status": "published", "created_at": "2026-12-02T08:00:00.000000+0000"}],
               "category_podcast": [{"podcast_id": 9, "category_id": 3}, {"podcast_id": 10, "category_id": 4}]}"""
        )
    }

    @Test
    fun h10_searchFindsPodcastsByKeyword() {
        val search: Activity = Harness.start(Actions.openSearchIntent(app))
        search.findViewById<EditText>(R.id.et_search_keyword).setText("tales")
        // The keyword is set first, then tab 1 is selected; tab 1 is where the podcast result is
        // expected to appear.
        search.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_search).getTabAt(1)!!.select()
        Harness.waitFor(12000) { "Bedtime tales" in Harness.texts(search) }
        // "tales" matches only the title of podcast 9, so podcast 10 must not be listed.
        assertTrue("Stand-up hour" !in Harness.texts(search))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h10_searchFindsLivesWithoutListenerCounts() {
        val search: Activity = Harness.start(Actions.openSearchIntent(app))
        val field = search.findViewById<EditText>(R.id.et_search_keyword)
        field.setText("beats")
        Harness.waitFor(12000) { "Chill beats" in Harness.texts(search) }
        assertTrue("Speedrun night" !in Harness.texts(search))
        // The keyword is kept as a recent search: with the field cleared, touching its row searches it again.
        field.setText("")
        // The recent list is read after the field is cleared; waiting for exactly one row checks
        // that the keyword was stored once.
        val recent = search.findViewById<RecyclerView>(R.id.rv_recent_search_list)
        Harness.waitFor { recent.childCount == 1 }
        Harness.tap(recent.getChildAt(0))
        // Touching the row puts the stored keyword back into the field, and the wait below checks
        // that the search ran again with it.
        assertEquals("beats", field.text.toString())
        Harness.waitFor(12000) { "Chill beats" in Harness.texts(search) }
    }

    @Test
    fun h11_liveRoomsOfACategory() {
        // The filter takes a list of category ids. With only 5 given, live 7 (category 5) is
        // expected and live 8 (category 6) is not.
        val screen: Activity = Harness.start(Actions.openLiveFilterIntent(app, arrayListOf(5)))
        Harness.waitFor { "Chill beats" in Harness.texts(screen) }
        assertTrue("Speedrun night" !in Harness.texts(screen))
    }

    @Test
    fun h12_podcastsOfACategory() {
        // Same check for podcasts: category 4 holds only podcast 10, so podcast 9 must stay
        // hidden.
        val screen: Activity = Harness.start(Actions.openPodcastFilterIntent(app, arrayListOf(4)))
        Harness.waitFor { "Stand-up hour" in Harness.texts(screen) }
        assertTrue("Bedtime tales" !in Harness.texts(screen))
    }
}
