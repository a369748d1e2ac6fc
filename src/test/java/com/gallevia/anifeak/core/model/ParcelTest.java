/*
 * Writes models into an Android Parcel and reads them back through their CREATOR, checking that
 * the fields survive the trip screens make in intents. roundTrip rewinds the parcel to position 0
 * between the write and the read; without that, the read would start after the written data.
 */
package com.gallevia.anifeak.core.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The models keep their fields through a parcel, as the screens hand them on in intents. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void detailKeepsItsHeaderDescriptionAndEpisodes() {
        AnimeHeader header = new AnimeHeader("Title", "https://site.example/a", "cover.png");
        AnimeDetail detail = new AnimeDetail(header, "About",
                new ArrayList<>(List.of(new AnimeEpisode("Ep 1", "https://site.example/a/1"), new AnimeEpisode("Ep 2", "https://site.example/a/2"))));
        AnimeDetail back = roundTrip(detail, AnimeDetail.CREATOR);
        // The toString output is the comparison, so only the fields it prints are checked this
        // way.
        assertEquals(detail.toString(), back.toString());
        // The ids are hash codes of the URLs, for the header and for each episode, and they come
        // back unchanged.
        assertEquals("https://site.example/a".hashCode(), back.id);
        assertEquals("https://site.example/a/2".hashCode(), back.episodes.get(1).id);
    }

    @Test
    public void genresKeepTheirOrder() {
        AnimeGenres back = roundTrip(new AnimeGenres("https://site.example/genre/action", "Action"), AnimeGenres.CREATOR);
        assertEquals("https://site.example/genre/action", back.genreId);
        assertEquals("Action", back.genreName);
    }
}
