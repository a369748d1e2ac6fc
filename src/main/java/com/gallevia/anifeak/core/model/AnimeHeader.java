/*
 * Base record for an anime, holding its id, title, url and cover image, which AnimeDetail,
 * AnimeFavorite and AnimeHistory build on. It can be built with an explicit id or with one taken
 * from the url. It is copied through Android Parcels field by field.
 */
package com.gallevia.anifeak.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnimeHeader implements Parcelable {

	public final long id;
	public final String title;
	public final String url;
	public String image;

	public AnimeHeader(long id, String title, String url, String image) {
		this.id = id;
		this.title = title;
		this.url = url;
		this.image = image;
	}

	public AnimeHeader(String title, String url, String image) {
		// The url's int hash code becomes the id; for example, "a" gives 97. A null url throws
		// NullPointerException.
		this.id = url.hashCode();
		this.title = title;
		this.url = url;
		this.image = image;
	}

	protected AnimeHeader(Parcel in) {
		id= in.readLong();
		title = in.readString();
		url = in.readString();
		image = in.readString();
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
		dest.writeString(image);
	}

	public static final Creator<AnimeHeader> CREATOR = new Creator<AnimeHeader>() {
		@Override
		public AnimeHeader createFromParcel(Parcel in) {
			return new AnimeHeader(in);
		}

		@Override
		public AnimeHeader[] newArray(int size) {
			return new AnimeHeader[size];
		}
	};

	@Override
	public String toString() {
		return "AnimeHeader{" +
				"id=" + id +
				", title='" + title + '\'' +
				", url='" + url + '\'' +
				", image='" + image + '\'' +
				'}';
	}
}
