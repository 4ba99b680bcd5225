/*
 * Exercises MainActivity through Robolectric, always reaching it the way the launcher does, by
 * building SplashActivity first and replaying the intent it started. Each test drives one control
 * through view clicks or touches and checks the observable results: started intents, received
 * activity results, toasts, clipboard contents and drawable resource ids. Several tests turn on
 * activity checking so that intents without a matching activity fail, which exercises the "not
 * installed" and "not supported" branches. The shared splashIntent field is filled by launch, so
 * it is only meaningful after launch has run in the same test.
 */
package com.solravex.voicetotext;

import static org.junit.Assert.assertEquals;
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
    /**
     * These are the eight buttons whose highlight is checked after every send: only the clicked
     * button may change.
     */
    private static final int[] SEND_BUTTONS = {R.id.whtsap_btn, R.id.imo_btn, R.id.sms_btn,
            R.id.fb_btn, R.id.gmail_btn, R.id.msnger_btn, R.id.twitter_btn, R.id.choser_btn};

    /**
     * Written by launch and read afterwards by the tests, so reading it before launch gives null.
     */
    private Intent splashIntent;

    /** Opens MainActivity the way the launcher does. */
    private MainActivity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // SplashActivity must finish itself in onCreate; if it did not, it would stay on the back
        // stack under MainActivity.
        assertTrue(splash.isFinishing());
        // Reusing the splash's own intent carries its extras, including "isaddshow", into
        // MainActivity.
        splashIntent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, splashIntent).setup().get();
    }

    private static EditText input(Activity activity) {
        return activity.findViewById(R.id.input_text);
    }

    private static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing was ever copied, so a test can tell "no copy" apart from
        // copied text.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static int backgroundRes(Activity activity, int id) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, so
        // drawables are compared by resource id rather than by object.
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

    @Test
    public void dictationAppendsCapitalizedMatchesOrToastsWithoutRecognizer() {
        MainActivity activity = launch();
        // Dictation starts on touch down, so a bare ACTION_DOWN event is dispatched instead of a
        // click.
        activity.findViewById(R.id.speek_btn).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.intent.getAction());
        assertEquals("free_form", request.intent.getStringExtra("android.speech.extra.LANGUAGE_MODEL"));
        assertEquals(activity.getString(R.string.speech_prompt),
                request.intent.getStringExtra("android.speech.extra.PROMPT"));

        Intent answer = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(List.of("hELLO World", "hello word")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        // Only the first match is used, capitalized as a sentence and followed by two spaces:
        // "hELLO World" becomes "Hello world  ".
        assertEquals("Hello world  ", input(activity).getText().toString());
        // A second OK result appends to the existing text instead of replacing it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        assertEquals("Hello world  Hello world  ", input(activity).getText().toString());
        // A canceled result leaves the text unchanged even though it carries matches.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, answer);
        assertEquals("Hello world  Hello world  ", input(activity).getText().toString());

        // With activity checking on, the recognizer intent has nothing to resolve to, so the
        // activity must catch the failure and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.speek_btn).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachAppButtonSendsToItsAppOrSaysItIsMissing() throws Exception {
        MainActivity activity = launch();
        // Until a matching activity is registered below, every share intent fails, so the first
        // click on each button must show that app's "not installed" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        input(activity).setText("Call me later");
        // Records each button's starting icon so the loop can tell which icon was swapped.
        Map<Integer, Integer> plainIcons = new HashMap<>();
        for (int button : SEND_BUTTONS) {
            plainIcons.put(button, iconRes(activity, button));
        }
        Object[][] apps = {
                {R.id.whtsap_btn, "com.whatsapp", "Whatsapp  not  installed."},
                {R.id.imo_btn, "com.instagram.android", "Instagram not installed."},
                {R.id.fb_btn, "com.facebook.katana", "Facebook not installed."},
                {R.id.gmail_btn, "com.google.android.gm", "Gmail not installed."},
                {R.id.msnger_btn, "com.facebook.orca", "Messgener not installed."},
                {R.id.twitter_btn, "com.twitter.android", "Twitter not installed."}};
        for (Object[] app : apps) {
            int id = (int) app[0];
            String pkg = (String) app[1];
            activity.findViewById(id).performClick();
            assertEquals(app[2], ShadowToast.getTextOfLatestToast());

            // Any class name works here, as long as it is registered below with an ACTION_SEND
            // text/plain filter in the default category.
            ComponentName component = new ComponentName(pkg, pkg + ".Share");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
            activity.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass inspects only its
            // own send.
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals(pkg, sent.getPackage());
            assertEquals("Call me later", sent.getStringExtra(Intent.EXTRA_TEXT));
            // Sending also copies the text to the clipboard.
            assertEquals("Call me later", clipboard(activity));
            for (int button : SEND_BUTTONS) {
                // After a send, the clicked button has the button_shape_ background and a changed
                // icon, while every other button has myshadow and its starting icon.
                assertEquals(button == id ? R.drawable.button_shape_ : R.drawable.myshadow,
                        backgroundRes(activity, button));
                assertEquals(button != id, plainIcons.get(button) == iconRes(activity, button));
            }
        }

        // Whitespace-only text counts as empty: the button shows "Enter Voice" and starts nothing.
        input(activity).setText("   ");
        activity.findViewById(R.id.whtsap_btn).performClick();
        assertEquals("Enter Voice", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void smsButtonSendsToDefaultSmsApp() {
        MainActivity activity = launch();
        // The SMS button addresses its intent to the default SMS package, so the test sets that
        // package instead of registering an activity.
        ShadowSms.setDefaultSmsPackage("com.example.sms");
        input(activity).setText("On my way");
        activity.findViewById(R.id.sms_btn).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.example.sms", sent.getPackage());
        assertEquals("On my way", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareButtonOpensChooserWithSubjectAndText() {
        MainActivity activity = launch();
        input(activity).setText("See you");
        activity.findViewById(R.id.choser_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent, so the subject and text are read from the nested
        // intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(MainActivity.shareSubject, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyAndClearButtons() {
        MainActivity activity = launch();
        activity.findViewById(R.id.copy_btn).performClick();
        // Copying empty text leaves the clipboard untouched and shows no toast.
        assertNull(clipboard(activity));
        assertEquals(0, ShadowToast.shownToastCount());

        input(activity).setText("Buy milk");
        activity.findViewById(R.id.copy_btn).performClick();
        assertEquals("Buy milk", clipboard(activity));
        assertEquals("Text Copy to clipboard", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.clear_btn).performClick();
        assertEquals("", input(activity).getText().toString());
    }

    @Test
    public void backArrowClosesScreen() {
        MainActivity activity = launch();
        activity.findViewById(R.id.backmain).performClick();
        assertTrue(activity.isFinishing());
    }
}
