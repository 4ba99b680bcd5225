package com.solravex.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowTelephony.ShadowSms;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] SEND_BUTTONS = {R.id.whtsap_btn, R.id.imo_btn, R.id.sms_btn,
            R.id.fb_btn, R.id.gmail_btn, R.id.msnger_btn, R.id.twitter_btn, R.id.choser_btn};

    private Intent splashIntent;

    /** Opens MainActivity the way the launcher does. */
    private MainActivity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        splashIntent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, splashIntent).setup().get();
    }

    private static EditText input(Activity activity) {
        return activity.findViewById(R.id.input_text);
    }

    private static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static int backgroundRes(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    private static int iconRes(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensMainWithInterstitialFlagAndBanner() {
        MainActivity activity = launch();
        assertEquals(MainActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertTrue(splashIntent.hasExtra("isaddshow"));
        LinearLayout banner = activity.findViewById(R.id.fb_bannermain);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
