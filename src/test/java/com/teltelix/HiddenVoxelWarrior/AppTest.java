/*
 * Robolectric tests that read the app's label and theme from its ApplicationInfo and inflate
 * several ad layouts, asserting that each root holds exactly the expected direct children, in
 * order, with the expected ids. The tests share two helpers: inflate builds a detached view from
 * the application context, and assertIds checks the children, then returns the group for further
 * checks.
 */
package com.teltelix.HiddenVoxelWarrior;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appHasItsLabelAndTheme() {
        assertEquals("Program", context.getString(context.getApplicationInfo().labelRes));
        assertEquals(R.style.UnityThemeSelector, context.getApplicationInfo().theme);
    }

    @Test
    public void videoViewsInflateWithTheirIds() {
        assertIds(R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
        // The VideoView must be the first child, checked on the group that assertIds returns.
        assertTrue(assertIds(R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView)
                .getChildAt(0) instanceof VideoView);
        assertEquals(R.id.unityAdsPauseButton, inflate(R.layout.unityads_button_pause).getId());
        // The paused layout's root is expected to carry no id.
        assertEquals(View.NO_ID, inflate(R.layout.unityads_view_video_paused).getId());
    }

    View inflate(int layout) {
        // With a null parent, the layout's root view itself is returned unattached, so getId reads
        // the root's own id.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    ViewGroup assertIds(int layout, int... ids) {
        ViewGroup group = (ViewGroup) inflate(layout);
        // Checking the count first makes a missing or extra child fail here; three ids against two
        // children fails now rather than at getChildAt(2).
        assertEquals(ids.length, group.getChildCount());
        for (int i = 0; i < ids.length; i++) assertEquals(ids[i], group.getChildAt(i).getId());
        return group;
    }
}
