/*
 * Holds one episode's title and url, with an id derived from the url, and moves them through
 * Android Parcels in the order id, title, url.
 */
package com.gallevia.anifeak.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnimeEpisode implements Parcelable {

	public final long id;
	public final String title;
	public final String url;

	public AnimeEpisode(String title, String url) {
		this.title = title;
		this.url = url;
		// The int hash code widens to long, so two episodes with equal urls share an id. A null
		// url throws NullPointerException here.
		id = url.hashCode();
	}

	protected AnimeEpisode(Parcel in) {
		id= in.readLong();
		title = in.readString();
		url = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeString(url);
	}

	public static final Creator<AnimeEpisode> CREATOR = new Creator<AnimeEpisode>() {
		@Override
		public AnimeEpisode createFromParcel(Parcel in) {
			return new AnimeEpisode(in);
		}

		@Override
		public AnimeEpisode[] newArray(int size) {
			return new AnimeEpisode[size];
		}
	};

	@Override
	public String toString() {
		return "AnimeEpisode{" +
				"id=" + id +
				", title='" + title + '\'' +
				", url='" + url + '\'' +
				'}';
	}
}
