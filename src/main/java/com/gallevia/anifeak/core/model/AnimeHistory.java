/*
 * Ties an anime header to one episode's id and the time the entry was last updated. It acts as a
 * Comparator that puts the most recent entries first.
 */
package com.gallevia.anifeak.core.model;

import android.os.Build;

import java.util.Comparator;

public class AnimeHistory extends AnimeHeader implements Comparator<AnimeHistory> {

	public long episodeId;
	public long updatedAt;

	public AnimeHistory(long id, String title, String url, String image, long episodeId, long update_time) {
		super(id, title, url, image);
		this.episodeId = episodeId;
		this.updatedAt = update_time;
	}

	public AnimeHistory(AnimeHeader base, AnimeEpisode episode) {
		super(base.id,base.title, base.url, base.image);
		this.episodeId = episode.id;
		this.updatedAt = System.currentTimeMillis();
	}

	// Most recently updated first; no ordering below KitKat
	@Override
	public int compare(AnimeHistory h1, AnimeHistory h2) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The arguments are swapped so a larger timestamp sorts earlier: compare(h1 at 100, h2
			// at 200) gives a positive result, which places h2 first.
			return Long.compare(h2.updatedAt, h1.updatedAt);
		} else {
			return 0;
		}
	}

	@Override
	public String toString() {
		return "AnimeHistory{" +
				"episodeid=" + episodeId +
				", updatedAt=" + updatedAt +
				", id=" + id +
				", title='" + title + '\'' +
				", url='" + url + '\'' +
				", image='" + image + '\'' +
				'}';
	}
}
