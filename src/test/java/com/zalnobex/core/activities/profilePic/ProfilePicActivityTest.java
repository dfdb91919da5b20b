/*
 * Checks that the full-screen picture screen loads the image given by its URL and closes on its
 * back button, and that it finishes at once when started without a URL. Host.newDevice prepares
 * each test and Session.release runs after it.
 */
package com.zalnobex.core.activities.profilePic;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import app.testing.Host;
import app.testing.Session;
import app.testing.Peer;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class ProfilePicActivityTest {

    @After
    public void release() {
        Session.release();
    }

    @Test
    public void showsThePictureFromItsUrlFullScreenAndCloses() throws Exception {
        Host.newDevice();
        Peer user = Peer.register("Pictured");
        // The intent is built through NavigationIntents from a freshly registered user's picture
        // URL, so the image is fetched from the server.
        ProfilePicActivity pic = Host.start(ProfilePicActivity.class,
                NavigationIntents.profilePicIntent(RuntimeEnvironment.getApplication(), Utilities.profilePicUrl(user.id)));

        ImageView image = pic.findViewById(R.id.image);
        // The drawable is set only once the image has loaded, so the test polls for up to ten
        // seconds.
        assertTrue(Host.waitFor(() -> image.getDrawable() != null, 10000));

        pic.findViewById(R.id.back_btn).performClick();
        assertTrue(pic.isFinishing());
    }

    @Test
    public void withoutAUrlTheScreenCloses() {
        Host.newDevice();
        ProfilePicActivity pic = Host.start(ProfilePicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfilePicActivity.class));
        // A plain intent carries no URL extra, and the screen must already be finishing right
        // after start.
        assertTrue(pic.isFinishing());
    }
}
