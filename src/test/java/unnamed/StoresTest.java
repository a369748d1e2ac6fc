/*
 * Tests AnimeHistoryStore and AnimeFavoriteStore, which keep JSON arrays in files in a folder on
 * external storage. Saving an entry whose id is already stored replaces it and moves it first, and
 * lists come back newest first. Remove and clear work, and an entry with missing keys is still
 * listed. Without storage permission, nothing is read or written and a permission request is made.
 * setUp grants storage and builds a DemoActivity, used as the context and as the target of that
 * request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import com.gallevia.anifeak.Screens;
import com.gallevia.anifeak.activity.DemoActivity;
import com.gallevia.anifeak.core.model.AnimeFavorite;
import com.gallevia.anifeak.core.model.AnimeHistory;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the history and favourites files. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    Activity activity;

    @Before
    public void setUp() {
        Screens.grantStorage();
        activity = Robolectric.buildActivity(DemoActivity.class).get();
    }

    /**
     * Builds an entry whose URL ends in its id; tests pass an empty title where only the id
     * matters for a lookup or a removal.
     */
    private static AnimeHistory history(long id, String title, long episodeId) {
        return new AnimeHistory(id, title, "https://site.example/" + id, "", episodeId, 0);
    }


    /**
     * Resolves a store's file in the folder the stores use on external storage; mkdirs lets a test
     * write the file before any save has created the folder.
     */
    private static File file(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "cartoononlineio.md5.01");
        dir.mkdirs();
        return new File(dir, name);
    }

    private List<String> historyTitles() {
        return AnimeHistoryStore.getHistory(activity).stream().map(h -> h.title + ":" + h.episodeId).toList();
    }

    @Test
    public void historySavingAnIdThatIsThereReplacesItNewestFirst() {
        AnimeHistoryStore.saveHistory(activity, history(1, "One", 10));
        // Screens.later between the saves yields the newest-first order expected here; saving id 1
        // again leaves one entry for it, now with episode 11, at the front.
        Screens.later();
        AnimeHistoryStore.saveHistory(activity, history(2, "Two", 20));
        assertEquals(List.of("Two:20", "One:10"), historyTitles());
        Screens.later();
        AnimeHistoryStore.saveHistory(activity, history(1, "One", 11));
        assertEquals(List.of("One:11", "Two:20"), historyTitles());
        assertEquals(11, AnimeHistoryStore.findHistory(activity, history(1, "", 0)).episodeId);
    }

    @Test
    public void historyRemoveAndClear() {
        AnimeHistoryStore.saveHistory(activity, history(1, "One", 10));
        AnimeHistoryStore.saveHistory(activity, history(2, "Two", 20));
        AnimeHistoryStore.removeHistory(activity, history(1, "", 0));
        assertEquals(List.of("Two:20"), historyTitles());
        AnimeHistoryStore.clearHistory(activity);
        assertEquals(List.of(), historyTitles());
    }

    @Test
    public void anEntryMissingAKeyIsKeptWithTheEntriesAfterIt() throws Exception {
        // Entry 2 lacks url, image, episodeid and updatedat, yet it is still listed, last and with
        // episode 0, while the complete entries sort by updatedat, 3 before 1.
        Files.writeString(file(AnimeHistoryStore.fileName).toPath(), "[{\"id\":1,\"title\":\"One\",\"url\":\"u\",\"image\":\"\",\"episodeid\":5,\"updatedat\":1},"
                + "{\"id\":2,\"title\":\"Two\"},{\"id\":3,\"title\":\"Three\",\"url\":\"u\",\"image\":\"\",\"episodeid\":6,\"updatedat\":3}]");
        assertEquals(List.of("Three:6", "One:5", "Two:0"), historyTitles());
        // One's time key is written as updateat rather than updatedat; after Four is saved, Four
        // comes first and the two file entries keep their written order.
        Files.writeString(file(AnimeFavoriteStore.fileName).toPath(), "[{\"id\":1,\"title\":\"One\",\"url\":\"u\",\"image\":\"\",\"updateat\":1},"
                + "{\"id\":2,\"title\":\"Two\",\"url\":\"u\",\"image\":\"\",\"updatedat\":2}]");
        AnimeFavoriteStore.saveFavorite(activity, new AnimeFavorite(history(4, "Four", 0)));
        assertEquals(List.of("Four", "One", "Two"), AnimeFavoriteStore.getFavorites(activity).stream().map(f -> f.title).toList());
    }

    @Test
    public void withoutPermissionNothingIsReadOrWritten() throws Exception {
        // With both storage permissions denied, saves create no file, reads give empty lists, and
        // the activity is asked for permission with request code 1111.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AnimeHistoryStore.saveHistory(activity, history(1, "One", 10));
        AnimeFavoriteStore.saveFavorite(activity, new AnimeFavorite(history(1, "One", 10)));
        assertFalse(file(AnimeHistoryStore.fileName).exists());
        assertFalse(file(AnimeFavoriteStore.fileName).exists());
        assertEquals(List.of(), historyTitles());
        assertEquals(List.of(), AnimeFavoriteStore.getFavorites(activity));
        assertEquals(1111, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void favouritesReplaceRemoveAndClear() {
        AnimeFavoriteStore.saveFavorite(activity, new AnimeFavorite(history(1, "One", 0)));
        Screens.later();
        AnimeFavoriteStore.saveFavorite(activity, new AnimeFavorite(history(2, "Two", 0)));
        Screens.later();
        AnimeFavoriteStore.saveFavorite(activity, new AnimeFavorite(history(1, "One again", 0)));
        assertEquals(List.of("One again", "Two"), AnimeFavoriteStore.getFavorites(activity).stream().map(f -> f.title).toList());
        // findFavorite matches on the id of the entry passed, so an entry with an empty title
        // still finds Two, which is then removed.
        AnimeFavoriteStore.removeFavorite(activity, AnimeFavoriteStore.findFavorite(activity, history(2, "", 0)));
        assertEquals(1, AnimeFavoriteStore.getFavorites(activity).size());
        AnimeFavoriteStore.clearFavorites(activity);
        assertEquals(List.of(), AnimeFavoriteStore.getFavorites(activity));
    }
}
