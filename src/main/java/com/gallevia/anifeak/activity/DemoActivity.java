/*
 * Simple screen that shows a fixed list of eight entries in a vertical list. onCreate inflates the
 * layout, binds the list and toolbar, makes the toolbar the action bar, builds the entries in
 * code, and passes them to a MovieAdapter attached to the list. No data is loaded from the
 * network, so the list is the same on every launch.
 */
package com.gallevia.anifeak.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.MovieAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimeInfo;

public class DemoActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built fresh in onCreate each time, so entries do not carry over between activity instances.
     */
    List<AnimeInfo> movies;
    MovieAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        ButterKnife.bind(this);
        this.setSupportActionBar(toolbar);
        // Each entry takes two text values, an id string and an empty last argument. The order
        // they are added below is the order shown.
        movies = new ArrayList<>();
        AnimeInfo list1 = new AnimeInfo("2 Hour - Best Anime Music for Relaxing & Studying", "2 Hour - Best Anime Music for Relaxing & Studying", "WHuIOBeM-j8", "");
        AnimeInfo list2 = new AnimeInfo("Fairy tail hội pháp sư phần 3 tập 22 Vietsub", "Fairy tail hội pháp sư phần 3 tập 22 Vietsub", "8NBeCe8DFtY", "");
        AnimeInfo list3 = new AnimeInfo("Fairy Tail Hội Pháp Sư HTV3 Lồng Tiếng Tập 201", "Fairy Tail Hội Pháp Sư HTV3 Lồng Tiếng Tập 201", "8Szy3pQklXI", "");
        AnimeInfo list4 = new AnimeInfo("Dororo Tập 10 VietSub", "Dororo Tập 10 VietSub", "Gh5nO9Ye8oA", "");
        AnimeInfo list5 = new AnimeInfo("he Bare Necessities (from The Jungle Book)", "his is a direct upload of the video file used in the game", "CK9TNs2enm0", "");
        AnimeInfo list6 = new AnimeInfo("UQ Holder! Mahou Sensei Negima! 2 Tập 2 Vietsub", "UQ Holder! Mahou Sensei Negima! 2 Tập 2 Vietsub", "X5ag8KF1m4M", "");
        AnimeInfo list7 = new AnimeInfo("Sát thủ còn bị hiếp nói gì ám sát !!! Ám sát như này có ngày mang thai thì xác định", "Sát thủ còn bị hiếp nói gì ám sát !!! Ám sát như này có ngày mang thai thì xác định", "1HvyceQ82eY", "");
        AnimeInfo list8 = new AnimeInfo("Tổng hợp vài pha bật giáo viên trong Anime", "Tổng hợp vài pha bật giáo viên trong Anime", "GTmaPHInhXU", "");
        movies.add(list1);
        movies.add(list2);
        movies.add(list3);
        movies.add(list4);
        movies.add(list5);
        movies.add(list6);
        movies.add(list7);
        movies.add(list8);
        // The false argument keeps the normal top-to-bottom order, with the first added entry at
        // the top.
        LinearLayoutManager llm = new LinearLayoutManager(DemoActivity.this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // The adapter is attached empty, and the movies list is handed to it afterwards through
        // addMovies().
        adapter = new MovieAdapter(DemoActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.addMovies(movies);
    }
}
