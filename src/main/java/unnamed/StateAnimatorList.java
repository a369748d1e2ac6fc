/*
 * Plays one ValueAnimator for the view's current state. setState picks the first added entry whose
 * spec matches the state and, only when that pick changes, cancels the running animator and starts
 * the new one. A listener shared by all animators clears runningAnimator when the tracked
 * animation ends. jumpToEnd and cancelRunning then find it null and do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimatorList {
    private final ArrayList<StateEntry> states = new ArrayList<>();
    private StateEntry currentEntry;
    /**
     * Package-private; points to the animator last started and is null once it ends, is cancelled
     * or is jumped to its end.
     */
    ValueAnimator runningAnimator;
    private final Animator.AnimatorListener animationListener;

    public StateAnimatorList() {
        this.currentEntry = null;
        this.runningAnimator = null;
        this.animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Compares identity so an end event from an animator no longer tracked does not
                // clear the current one.
                if(runningAnimator == animation) {
                    runningAnimator = null;
                }

            }
        };
    }

    private void startEntry(StateEntry entry) {
        this.runningAnimator = entry.animator;
        this.runningAnimator.start();
    }

    private void cancelRunning() {
        if(this.runningAnimator != null) {
            this.runningAnimator.cancel();
            this.runningAnimator = null;
        }

    }

    public void jumpToEnd() {
        if(this.runningAnimator != null) {
            this.runningAnimator.end();
            this.runningAnimator = null;
        }

    }

    /**
     * The first match wins, so entries added earlier take priority. Example: entries [pressed,
     * focused] with a state holding both picks pressed.
     */
    public void setState(int[] state) {
        StateEntry match = null;
        int count = this.states.size();

        for(int i = 0; i < count; ++i) {
            StateEntry entry = this.states.get(i);
            if(StateSet.stateSetMatches(entry.stateSpec, state)) {
                match = entry;
                break;
            }
        }

        // The same entry matching again does nothing, so an animation in progress is not
        // restarted. When no entry matches, the old animation is cancelled and nothing starts.
        if(match != this.currentEntry) {
            if(this.currentEntry != null) {
                this.cancelRunning();
            }

            this.currentEntry = match;
            if(match != null) {
                this.startEntry(match);
            }
        }

    }

    /**
     * Adding an entry does not re-check the current state; it takes part from the next setState.
     * Every animator gets the same end listener.
     */
    public void addState(int[] stateSpec, ValueAnimator animator) {
        StateEntry entry = new StateEntry(stateSpec, animator);
        animator.addListener(this.animationListener);
        this.states.add(entry);
    }

    static class StateEntry {
        final int[] stateSpec;
        final ValueAnimator animator;

        StateEntry(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
