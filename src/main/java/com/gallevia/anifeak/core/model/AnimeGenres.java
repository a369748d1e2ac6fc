/*
 * Pairs a genre id with its display name and moves both through Android Parcels.
 */
package com.gallevia.anifeak.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnimeGenres implements Parcelable {
	public final String genreId;
	public final String genreName;

	public AnimeGenres(String genreId, String genreName) {
		this.genreId = genreId;
		this.genreName = genreName;
	}

	/**
	 * Reads genreId and then genreName, the same order writeToParcel writes them; swapping either
	 * side would exchange the two values.
	 */
	protected AnimeGenres(Parcel in) {
		genreId = in.readString();
		genreName = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(genreId);
		dest.writeString(genreName);
	}

	public static final Creator<AnimeGenres> CREATOR = new Creator<AnimeGenres>() {
		@Override
		public AnimeGenres createFromParcel(Parcel in) {
			return new AnimeGenres(in);
		}

		@Override
		public AnimeGenres[] newArray(int size) {
			return new AnimeGenres[size];
		}
	};


}
