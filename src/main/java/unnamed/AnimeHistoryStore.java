/*
 * Keeps watch history as a JSON array file on external storage, one entry per anime with an
 * episode id and an update time. getHistory reads and parses the file. saveHistory and
 * removeHistory each read that list, rebuild it, turn every entry into JSON and overwrite the file
 * through writeHistory. Every access first goes through checkPermission; while the storage
 * permission is missing on API 23 and up, a read yields an empty list and a write is lost.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.core.model.AnimeHistory;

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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnimeHistoryStore {
    /**
     * Read by readHistoryFile and writeFile each time they build the path, so changing it at
     * runtime moves both.
     */
    public static String fileName = "ANIMEHISTORYFILE";

    /**
     * Reads the full history from storage on every call and returns the first entry whose id
     * matches the header. Returns null when none matches or when reading was not permitted.
     */
    public static AnimeHistory findHistory(Activity activity, AnimeHeader header) {
        List<AnimeHistory> newHistories = getHistory(activity);
        for (AnimeHistory newHistory : newHistories) {
            if (newHistory.id == header.id) {
                return newHistory;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when the file is absent or cannot be read. An entry missing a key is
     * read with that field's default, so the next write keeps every entry.
     */
    private static ArrayList<AnimeHistory> readHistoryFile() {
        ArrayList<AnimeHistory> newHistories = new ArrayList<>();
        // Must match the directory and file name that writeFile uses.
        String path = Environment.getExternalStorageDirectory().toString() + "/cartoononlineio.md5.01/" + fileName;
        File file = new File(path);
        try {
            if (file.exists()) {
                String oldHistoriesStr = "";
                FileInputStream fileInputStream = new FileInputStream(file);

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                String currentLine;
                while ((currentLine = bufferedReader.readLine()) != null) {
                    // Puts back the line ending that readLine removes, so the stored text is
                    // rebuilt as written.
                    oldHistoriesStr += currentLine + '\n';
                }
                bufferedReader.close();
                // Malformed text or a non-object element throws JSONException, caught below;
                // entries added before the failure are still returned.
                JSONArray oldHistories = new JSONArray(oldHistoriesStr);
                for (int i = 0; i < oldHistories.length(); i++) {
                    JSONObject oldHistory = oldHistories.getJSONObject(i);
                    // optLong and optString give 0 and "" for a missing key.
                    long id = oldHistory.optLong("id");
                    String title = oldHistory.optString("title");
                    String url = oldHistory.optString("url");
                    String image = oldHistory.optString("image");
                    long episodeId = oldHistory.optLong("episodeid");
                    // The key "updatedat" differs from "updateat" in the favorites file.
                    // saveHistory and removeHistory write this exact spelling, and all three must
                    // stay matched.
                    long updatedAt = oldHistory.optLong("updatedat");
                    newHistories.add(new AnimeHistory(id, title, url, image, episodeId, updatedAt));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A one-element or empty list is left as is, which also keeps get(0) from failing on an
        // empty list.
        if (newHistories.size() > 1) {
            // the entries themselves serve as the comparator
            Collections.sort(newHistories, newHistories.get(0));
        }
        return newHistories;
    }

    /**
     * Without read permission the file is not opened and an empty list comes back. requestCode is
     * passed on to the activity's permission result callback.
     */
    private static ArrayList<AnimeHistory> loadHistory(Activity activity, int requestCode) {
        ArrayList<AnimeHistory> histories = new ArrayList<>();
        if (checkPermission(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE))
            histories = readHistoryFile();
        return histories;
    }

    /**
     * Replaces the whole file with an empty JSON array.
     */
    public static void clearHistory(Activity activity) {
        writeHistory(activity, new JSONArray().toString(), 2222);
    }

    /**
     * Matches on id alone, dropping every entry with that id whatever its episode or time.
     */
    public static void removeHistory(Activity activity, AnimeHistory history) {
        List<AnimeHistory> oldHistories = getHistory(activity);
        List<AnimeHistory> newHistories = new ArrayList<>();
        for (AnimeHistory oldHistory : oldHistories) {
            if (oldHistory.id != history.id) {
                newHistories.add(oldHistory);
            }
        }
        // Writes the six keys that readHistoryFile reads back. A put that throws skips only that
        // entry.
        JSONArray json = new JSONArray();
        for (AnimeHistory newHistory : newHistories) {
            try {
                JSONObject oldListData = new JSONObject();
                oldListData.put("id", newHistory.id);
                oldListData.put("title", newHistory.title);
                oldListData.put("url", newHistory.url);
                oldListData.put("image", newHistory.image);
                oldListData.put("episodeid", newHistory.episodeId);
                oldListData.put("updatedat", newHistory.updatedAt);
                json.put(oldListData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        writeHistory(activity, json.toString(), 2222);
    }

    /**
     * The text is written only when permission is already held; otherwise it is discarded without
     * notice.
     */
    private static void writeHistory(Activity activity, String historyStr, int requestCode) {
        if (checkPermission(activity, requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            writeFile(historyStr);
    }

    private static void writeFile(String historyStr) {
        // mkdir makes one directory level; a failure is not checked here and surfaces as an
        // IOException when the file is opened.
        String path = Environment.getExternalStorageDirectory().toString() + "/cartoononlineio.md5.01";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        path = Environment.getExternalStorageDirectory().toString() + "/cartoononlineio.md5.01/" + fileName;
        file = new File(path);
        try {
            file.createNewFile();
            // Opening without append truncates the file, so the new array fully replaces the old
            // content.
            FileOutputStream fout = new FileOutputStream(file);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fout);
            myOutWriter.append(historyStr);
            myOutWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false after asking for the permission on API 23 and up, so the current read or write
     * is skipped. Below API 23 it always returns true.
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

    public static ArrayList<AnimeHistory> getHistory(Activity activity) {
        // Request code 1111 marks read-permission requests; 2222 marks write requests.
        return loadHistory(activity, 1111);
    }

    /**
     * An existing entry with the same id is swapped for the given object in the same position,
     * taking its episode id and other fields. A new id is appended. updatedAt on the caller's
     * object is set to now in both cases. Example: history ids [7, 4]; saving id 4 gives [7, 4
     * (new object)].
     */
    public static void saveHistory(Activity activity, AnimeHistory history) {
        List<AnimeHistory> oldHistories = getHistory(activity);
        List<AnimeHistory> newHistories = new ArrayList<>();
        boolean historyExist = false;
        for (AnimeHistory oldHistory : oldHistories) {
            if (oldHistory.id == history.id) {
                historyExist = true;
                history.updatedAt = System.currentTimeMillis();
                newHistories.add(history);
            } else {
                newHistories.add(oldHistory);
            }
        }
        if (!historyExist) {
            history.updatedAt = System.currentTimeMillis();
            newHistories.add(history);
        }
        JSONArray json = new JSONArray();
        for (AnimeHistory newHistory : newHistories) {
            try {
                JSONObject oldListData = new JSONObject();
                oldListData.put("id", newHistory.id);
                oldListData.put("title", newHistory.title);
                oldListData.put("url", newHistory.url);
                oldListData.put("image", newHistory.image);
                oldListData.put("episodeid", newHistory.episodeId);
                oldListData.put("updatedat", newHistory.updatedAt);
                json.put(oldListData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        writeHistory(activity, json.toString(), 2222);
    }
}
