/*
 * Checks that StateAnimatorList starts the animator of the first added entry whose spec the given
 * state satisfies, and stops the one that ran before. It also checks that jumpToEnd ends the
 * running animator and clears runningAnimator.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The animator of the first entry that matches the state runs. */
@RunWith(RobolectricTestRunner.class)
public class StateAnimatorListTest {
    @Test
    public void runsTheFirstMatchingEntrysAnimator() {
        StateAnimatorList list = new StateAnimatorList();
        ValueAnimator pressed = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        ValueAnimator any = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        list.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // An empty spec matches any state, so it is added last as the fallback; with pressed plus
        // enabled, the pressed entry wins because it was added first.
        list.addState(new int[0], any);

        list.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        assertTrue(pressed.isRunning());
        assertFalse(any.isRunning());

        list.setState(new int[]{android.R.attr.state_enabled});
        assertFalse(pressed.isRunning());
        assertTrue(any.isRunning());

        list.jumpToEnd();
        assertFalse(any.isRunning());
        assertTrue(list.runningAnimator == null);
    }
}
