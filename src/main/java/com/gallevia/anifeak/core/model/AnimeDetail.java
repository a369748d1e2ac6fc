/*
 * Extends an anime header with a description and its episode list, and carries all of it through
 * Android Parcels. AnimeHeader writes and reads the header fields first, then the description,
 * then the episodes. The Parcel constructor must read them in exactly that order.
 */
package com.gallevia.anifeak.core.model;

import android.os.Parcel;

import java.util.ArrayList;

public class AnimeDetail extends AnimeHeader {

	public final String description;
	public final ArrayList<AnimeEpisode> episodes;

	public AnimeDetail(AnimeHeader header, String description, ArrayList<AnimeEpisode> listEpisode) {
		// Copies the header's id, title, url and image rather than keeping a reference to the
		// header object.
		super(header.id, header.title, header.url, header.image);
		this.description = description;
		this.episodes = listEpisode;
	}

	protected AnimeDetail(Parcel in) {
		super(in);
		description = in.readString();
		episodes = new ArrayList<>();
		in.readTypedList(episodes, AnimeEpisode.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(description);
		dest.writeTypedList(episodes);
	}

	public static final Creator<AnimeDetail> CREATOR = new Creator<AnimeDetail>() {
		@Override
		public AnimeDetail createFromParcel(Parcel in) {
			return new AnimeDetail(in);
		}

		@Override
		public AnimeDetail[] newArray(int size) {
			return new AnimeDetail[size];
		}
	};

	@Override
	public String toString() {
		return "AnimeDetail{" +
				"id=" + id +
				", des='" + description + '\'' +
				", title='" + title + '\'' +
				", url='" + url + '\'' +
				", listEpisode=" + episodes +
				", image='" + image + '\'' +
				'}';
	}
}
