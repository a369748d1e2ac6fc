package com.gallevia.anifeak;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import java.util.Timer;

import unnamed.MediaManager;

/**
 * Video player with a custom layout and buttons that seek ten seconds back or forward.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    ImageView rewindButton, fastForwardButton;

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void g() {
        super.g();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain jz_rewind and jz_fast_foward, because c() uses both views
        // directly after looking them up.
        return R.layout.layout_jzvideo_custom;
    }

    @Override
    public void i() {
        super.i();
    }

    @Override
    public void j() {
        super.j();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void l() {
        super.l();
    }

    @Override
    public void a(int width, int height) {
        super.a(width, height);
    }

    @Override
    public void x() {
        super.x();
    }

    @Override
    public void y() {
        super.y();
    }

    @Override
    public void b(int visibility, int visibility2) {
        super.b(visibility, visibility2);
    }

    @Override
    public void f() {
        super.f();
    }

    @Override
    public void k() {
        super.k();
    }

    /**
     * Calls T(), then replaces the timer field with a new Timer that runs al once after 4000 ms.
     */
    @Override
    public void S() {
        T();
        T = new Timer();
        al = new JZVideoPlayerStandard.a();
        T.schedule(al, 4000L);
    }

    @Override
    public void c(Context context) {
        super.c(context);

        rewindButton = (ImageView) findViewById(R.id.jz_rewind);
        fastForwardButton = (ImageView) findViewById(R.id.jz_fast_foward);

        rewindButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seeks only when the target is above zero. At 7 s the target of -3000 ms is
                // skipped rather than clamped, and at exactly 10 s the target of 0 is also
                // skipped.
                long newPositon = getCurrentPositionWhenPlaying() - 10 * 1000; //rewind

                if (newPositon > 0) {
                    try {
                        MediaManager.seekTo(newPositon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        fastForwardButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                long prePositon = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                long newPositon = prePositon + 10 * 1000; //fast foward
                // Seeks only when the target stays before the end. At 95 s of a 100 s video,
                // 105000 ms is skipped.
                if (newPositon < duration) {
                    try {
                        MediaManager.seekTo(newPositon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

}
