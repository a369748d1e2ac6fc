/*
 * Marks an anime header as a favorite with the time it was saved, and doubles as a Comparator for
 * sorting favorites by that time.
 */
package com.gallevia.anifeak.core.model;

import android.os.Build;

import java.util.Comparator;

public class AnimeFavorite extends AnimeHeader implements Comparator<AnimeFavorite> {

	public long favoritedAt;

	public AnimeFavorite(long id, String title, String url, String image, long update_time) {
		super(id, title, url, image);
		this.favoritedAt = update_time;
	}

	public AnimeFavorite(AnimeHeader base) {
		super(base.id,base.title, base.url, base.image);
		// Stamps the current time in milliseconds since the epoch, so this constructor always
		// records the moment of the call.
		this.favoritedAt = System.currentTimeMillis();
	}

	// Newest first; no ordering below KitKat
	@Override
	public int compare(AnimeFavorite h1, AnimeFavorite h2) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return Long.compare(h2.favoritedAt, h1.favoritedAt);
		} else {
			return 0;
		}
	}
}
