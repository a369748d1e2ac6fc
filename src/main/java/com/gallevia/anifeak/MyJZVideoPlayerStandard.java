/*
 * Video player view that adds 10-second rewind and fast-forward buttons to the standard player and
 * sets its own auto-hide delay for the controls. init() looks up the two buttons in the custom
 * layout from getLayoutId() and gives them click handlers that seek through JZMediaManager. Each
 * seek stays inside the video: rewinding to zero or below is ignored, and so is jumping to or past
 * the duration. Most other overrides only pass the call on to the standard player.
 */
package com.gallevia.anifeak;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import java.util.Timer;

import cn.jzvd.JZMediaManager;

public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    /**
     * Set in init() from the custom layout. Both are used there straight away, so they must exist
     * in that layout.
     */
    ImageView rewindButton, fastForwardButton;

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain jz_rewind and jz_fast_foward, because init() uses both views
        // directly after looking them up.
        return R.layout.layout_jzvideo_custom;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onInfo(int width, int height) {
        super.onInfo(width, height);
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void onError(int visibility, int visibility2) {
        super.onError(visibility, visibility2);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    /**
     * Calls cancelDismissControlViewTimer(), then replaces the timer field with a new Timer that
     * runs mDismissControlViewTimerTask once after 4000 ms.
     */
    @Override
    public void startDismissControlViewTimer() {
        // Cancelling first leaves at most one dismiss task pending, so restarting the timer moves
        // the hide time forward instead of adding a second hide.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new JZVideoPlayerStandard.DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 4000L);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // These lookups need the layout to be inflated already, so they follow
        // super.init(context).
        rewindButton = findViewById(R.id.jz_rewind);
        fastForwardButton = findViewById(R.id.jz_fast_foward);

        rewindButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Playing at 25000 ms, this gives 15000 and seeks. At 10000 ms or earlier the
                // result is 0 or below, and the tap does nothing.
                long newPosition = getCurrentPositionWhenPlaying() - 10 * 1000; //rewind

                if (newPosition > 0) {
                    try {
                        // A failed seek is printed and ignored, so playback simply continues from
                        // where it was.
                        JZMediaManager.seekTo(newPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        fastForwardButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                long prePosition = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                // At 50000 ms in a 55000 ms video, the target 60000 is not below the duration, so
                // the tap is ignored instead of seeking to the end.
                long newPosition = prePosition + 10 * 1000; //fast foward
                if (newPosition < duration) {
                    try {
                        JZMediaManager.seekTo(newPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

}
