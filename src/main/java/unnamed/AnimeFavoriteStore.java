/*
 * Keeps the favorites list as one JSON array in a file on external storage and rewrites the whole
 * file on every change. getFavorites reads and parses the file. saveFavorite and removeFavorite
 * each read that list, build a new one, turn it into JSON text and pass it to writeFavorites.
 * Every read and write first calls checkPermission; on API 23 and up, while the storage permission
 * is missing, that read returns an empty list or that write is dropped.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.gallevia.anifeak.core.model.AnimeFavorite;
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnimeFavoriteStore {
    /**
     * Public and not final: readFavoritesFile and writeFile build the path from it at each call,
     * so changing it moves both reads and writes to another file.
     */
    public static String fileName = "ANIMEFAVORITE";

    /**
     * Loads the full list from storage on each call and returns the first entry whose id equals
     * the header's id. Returns null when nothing matches or when the read was refused for lack of
     * permission.
     */
    public static AnimeFavorite findFavorite(Activity activity, AnimeHeader header) {
        ArrayList<AnimeFavorite> favorites = getFavorites(activity);
        for (AnimeFavorite favorite : favorites) {
            if (favorite.id == header.id) {
                return favorite;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when the file is absent or cannot be read. An entry missing a key is
     * read with that field's default, so the next write keeps every entry.
     */
    private static ArrayList<AnimeFavorite> readFavoritesFile() {
        ArrayList<AnimeFavorite> newFavorites = new ArrayList<>();
        // Must name the same directory and file as writeFile, or saved favorites are never found
        // again.
        String path = Environment.getExternalStorageDirectory().toString() + "/cartoononlineio.md5.01/" + fileName;
        File file = new File(path);
        try {
            if (file.exists()) {
                String oldFavoritesStr = "";
                FileInputStream fileInputStream = new FileInputStream(file);

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                String currentLine;
                while ((currentLine = bufferedReader.readLine()) != null) {
                    // readLine strips line endings, so a newline is appended to keep the text as
                    // it was stored.
                    oldFavoritesStr += currentLine + '\n';
                }
                bufferedReader.close();
                // Text that is not a JSON array, or an element that is not an object, throws
                // JSONException, caught below. Entries added before the failing element stay in
                // the returned list.
                JSONArray oldFavorites = new JSONArray(oldFavoritesStr);
                for (int i = 0; i < oldFavorites.length(); i++) {
                    JSONObject oldFavorite = oldFavorites.getJSONObject(i);
                    // optLong and optString give 0 and "" for a missing key.
                    long id = oldFavorite.optLong("id");
                    String title = oldFavorite.optString("title");
                    String url = oldFavorite.optString("url");
                    String image = oldFavorite.optString("image");
                    // Spelled "updateat", the same key saveFavorite and removeFavorite write; all
                    // three places must change together.
                    long updatedAt = oldFavorite.optLong("updateat");
                    newFavorites.add(new AnimeFavorite(id, title, url, image, updatedAt));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sorting only matters with two or more entries, and the guard also keeps get(0) from
        // failing on an empty list.
        if (newFavorites.size() > 1) {
            // the entries themselves serve as the comparator
            Collections.sort(newFavorites, newFavorites.get(0));
        }
        return newFavorites;
    }

    /**
     * requestCode goes to requestPermissions so the activity's permission callback can tell which
     * call asked. Without permission the file is not read and an empty list is returned.
     */
    private static ArrayList<AnimeFavorite> readFavorites(Activity activity, int requestCode) {
        ArrayList<AnimeFavorite> newFavorites = new ArrayList<>();
        if (checkPermission(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE))
            newFavorites = readFavoritesFile();
        return newFavorites;
    }

    /**
     * Overwrites the file with "[]", which readFavoritesFile parses back into an empty list.
     */
    public static void clearFavorites(Activity activity) {
        writeFavorites(activity, new JSONArray().toString(), 2222);
    }

    /**
     * Keeps each entry whose id differs, so every copy of that id is dropped. An id that is not in
     * the list still rewrites the file unchanged.
     */
    public static void removeFavorite(Activity activity, AnimeFavorite favorite) {
        ArrayList<AnimeFavorite> oldFavorites = getFavorites(activity);
        ArrayList<AnimeFavorite> newFavorites = new ArrayList<>();
        for (AnimeFavorite oldFavorite : oldFavorites) {
            if (oldFavorite.id != favorite.id) {
                newFavorites.add(oldFavorite);
            }
        }
        // Each entry gets the five keys readFavoritesFile reads back. A put that throws drops only
        // that entry, not the whole write.
        JSONArray json = new JSONArray();
        for (AnimeFavorite newFavorite : newFavorites) {
            try {
                JSONObject oldListData = new JSONObject();
                oldListData.put("id", newFavorite.id);
                oldListData.put("title", newFavorite.title);
                oldListData.put("url", newFavorite.url);
                oldListData.put("image", newFavorite.image);
                oldListData.put("updateat", newFavorite.favoritedAt);
                json.put(oldListData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        writeFavorites(activity, json.toString(), 2222);
    }

    /**
     * Writes only when checkPermission returns true; otherwise the new text is discarded and the
     * caller is not told.
     */
    private static void writeFavorites(Activity activity, String favStr, int requestCode) {
        if (checkPermission(activity, requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            writeFile(favStr);
    }

    private static void writeFile(String favStr) {
        // mkdir makes one directory level and its result is ignored, so a failure shows up as an
        // IOException when the file is opened below.
        String path = Environment.getExternalStorageDirectory().toString() + "/cartoononlineio.md5.01";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        path = Environment.getExternalStorageDirectory().toString() + "/cartoononlineio.md5.01/" + fileName;
        file = new File(path);
        try {
            file.createNewFile();
            // FileOutputStream opened without append truncates the file, so each write replaces
            // the whole list.
            FileOutputStream fout = new FileOutputStream(file);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fout);
            // Both this writer and the reader in readFavoritesFile use the platform default
            // charset, so text written here reads back the same on that device.
            myOutWriter.append(favStr);
            myOutWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23 and up, a missing permission starts a system request and returns false at once.
     * The user's answer arrives later in the activity's callback with requestCode, and nothing
     * here retries the read or write. Below API 23 it returns true without checking.
     */
    public static boolean checkPermission(Activity activity, int requestCode, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{permission},
                        requestCode);
                return false;
            }
        }
        return true;
    }

    public static ArrayList<AnimeFavorite> getFavorites(Activity activity) {
        // Reads use request code 1111 and writes use 2222 throughout this class.
        return readFavorites(activity, 1111);
    }

    /**
     * An entry with the same id is replaced in place by the given object; otherwise the object is
     * appended. Either way, favoritedAt on the caller's object is set to the current time.
     * Example: stored ids [5, 9]; saving id 9 gives [5, 9 (new object)], and saving id 3 gives [5,
     * 9, 3].
     */
    public static void saveFavorite(Activity activity, AnimeFavorite favorite) {
        ArrayList<AnimeFavorite> oldFavorites = getFavorites(activity);
        ArrayList<AnimeFavorite> newFavorites = new ArrayList<>();
        boolean favoriteExist = false;
        for (AnimeFavorite oldFavorite : oldFavorites) {
            if (oldFavorite.id == favorite.id) {
                favoriteExist = true;
                favorite.favoritedAt = System.currentTimeMillis();
                newFavorites.add(favorite);
            } else {
                newFavorites.add(oldFavorite);
            }
        }
        if (!favoriteExist) {
            favorite.favoritedAt = System.currentTimeMillis();
            newFavorites.add(favorite);
        }
        JSONArray json = new JSONArray();
        for (AnimeFavorite newFavorite : newFavorites) {
            try {
                JSONObject oldListData = new JSONObject();
                oldListData.put("id", newFavorite.id);
                oldListData.put("title", newFavorite.title);
                oldListData.put("url", newFavorite.url);
                oldListData.put("image", newFavorite.image);
                oldListData.put("updateat", newFavorite.favoritedAt);
                json.put(oldListData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        writeFavorites(activity, json.toString(), 2222);
    }
}
