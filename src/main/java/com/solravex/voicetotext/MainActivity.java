/*
 * Lets the user dictate text through the platform speech recognizer, collect it in one text field,
 * and send it on through share intents or the clipboard. Holding the mic button starts
 * recognition, and onActivityResult appends the capitalized top match to the field. Each share
 * button reads the field, copies any non-blank text to the clipboard, and fires a plain-text SEND
 * intent, usually pinned to one fixed package. The share buttons act as one single-selection
 * group, so every handler restyles all eight of them. Banner and interstitial ads are set up in
 * initViews, and the banner is released in onDestroy.
 */
package com.solravex.voicetotext;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Telephony;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import unnamed.BaseActivity;

/**
 * Covers the deprecated Resources.getDrawable(int) calls that every share handler uses to swap
 * button backgrounds and icons.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends BaseActivity {
    /**
     * Sent as the SUBJECT extra only by the chooser share path. It is public, static and not
     * final, so any code can change it for later shares.
     */
    public static String shareSubject = "Write Sms by voice";
    /**
     * Created and loaded in initViews and destroyed in onDestroy, so it lives exactly as long as
     * this screen.
     */
    private AdView adView;

    @BindView(R.id.input_text)
    @SuppressLint("ResourceType")
    EditText inputTextView;

    /**
     * The back button plus eight share targets. The eight targets form a group where the tapped
     * one gets the button_shape_ background and a highlighted icon, and the other seven go back to
     * myshadow with their plain icons.
     */
    ImageView backButton;
    ImageView messengerButton;
    ImageView whatsappButton;
    ImageView facebookButton;
    ImageView gmailButton;
    ImageView twitterButton;
    ImageView shareButton;
    ImageView smsButton;
    ImageView instagramButton;

    @BindView(R.id.speek_btn)
    @SuppressLint("ResourceType")
    ImageView speakBtn;
    /**
     * Holds the candidate list from the most recent recognition result. Only its first entry is
     * ever read.
     */
    ArrayList<String> micTextMatches;
    /**
     * Rebuilt on every press of the mic button, so extras from an earlier press never carry over.
     */
    protected Intent speechIntent;
    /**
     * Tags the recognition request so onActivityResult can tell its result apart from any other
     * result delivered to this activity.
     */
    private final int speechRequestCode = 100;
    /**
     * A scratch field that each share handler overwrites just before showing its not-installed
     * toast.
     */
    CharSequence toastMessage;
    String language = "";

    /**
     * A snapshot of the field text, taken by the latest share or copy action. It is the value
     * placed in the TEXT extra.
     */
    String spokenText = "";
    private boolean adShown = false;
    private boolean resumed = false;

    /**
     * Uppercases the first character and lowercases all the rest. For example, "hELLO World"
     * becomes "Hello world", so proper nouns inside a phrase lose their capitals too. An empty
     * string makes substring(0, 1) throw StringIndexOutOfBoundsException, so callers must pass at
     * least one character.
     */
    public static String capitalize(String capMe) {
        return capMe.substring(0, 1).toUpperCase() + capMe.substring(1).toLowerCase();
    }

    /**
     * Sets up both ads, the back button and the eight share handlers. The handlers restyle all
     * eight share buttons, but some of those fields are assigned later in this method, so the
     * handlers depend on no click arriving before this method has returned.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The interstitial is shown only when three things hold: the launching intent carries the
        // isaddshow extra, the shared instance exists, and it has finished loading. In every other
        // case the screen opens without it.
        if (getIntent().hasExtra("isaddshow") && SplashActivity.interstitialAd != null) {
            if (SplashActivity.interstitialAd.isAdLoaded()) {
                SplashActivity.interstitialAd.show();
            }
        }

        // The banner is built in code and added to the fb_bannermain container instead of being
        // declared in the layout. Its placement id is read from a string resource.
        LinearLayout bannerContainer = findViewById(R.id.fb_bannermain);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        bannerContainer.addView(adView);
        adView.loadAd();


        // A VmPolicy built with no options enables no detections, so this replaces any VM policy
        // set earlier and turns its checks off for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        inputTextView = findViewById(R.id.input_text);
        backButton = findViewById(R.id.backmain);

        // Delegates to onBackPressed, so the on-screen arrow and the system back key behave the
        // same way.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The share handlers below all follow one pattern: highlight the tapped button, reset the
        // other seven, read the field, then either launch a pinned SEND intent or show a toast.
        whatsappButton = findViewById(R.id.whtsap_btn);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                // Re-looks-up the field on every click, so the handler always reads the view that
                // is in the layout right now.
                inputTextView = findViewById(R.id.input_text);
                // Selected state for this button. The seven calls that follow put every other
                // share button back into its unselected look.
                whatsappButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));


                // The untrimmed text is what gets sent. "  hi " passes the blank check below and
                // is shared with its surrounding spaces intact.
                spokenText = inputTextView.getText().toString();
                // The trim means text made only of whitespace counts as empty. That case skips the
                // launch and falls through to the "Enter Voice" toast.
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {

                        // The clipboard copy runs before the launch, so the text stays on the
                        // clipboard even if the target app is missing or drops the extra.
                        copyToClipboard();
                        // setPackage pins the intent to one app. If that package is missing,
                        // startActivity throws ActivityNotFoundException instead of offering other
                        // apps.
                        startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage("com.whatsapp").putExtra("android.intent.extra.TEXT", spokenText));
                        return;

                    } catch (ActivityNotFoundException e) {
                        // Reached only when the pinned package cannot handle the intent. The early
                        // return keeps the "Enter Voice" toast from also showing.
                        toastMessage = "Whatsapp  not  installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached only when the trimmed text is empty.
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();

            }

        });

        // Same flow as the previous handler, with its own icons, target package and not-installed
        // message.
        instagramButton = findViewById(R.id.imo_btn);
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                instagramButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));


                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {

                        copyToClipboard();
                        startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage("com.instagram.android").putExtra("android.intent.extra.TEXT", spokenText));
                        return;

                    } catch (ActivityNotFoundException e) {
                        toastMessage = "Instagram not installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();
            }

        });
        // Same flow, except that the target package comes from the system's default SMS app and
        // not from a fixed name.
        smsButton = findViewById(R.id.sms_btn);
        smsButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                smsButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg_white));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));

                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {


                        // Telephony.Sms.getDefaultSmsPackage exists only from KitKat on. On older
                        // releases the handler skips both the copy and the launch, then returns
                        // without any toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            copyToClipboard();
                            // The default SMS package is looked up at click time, so a change of
                            // default app between taps is picked up.
                            startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage(Telephony.Sms.getDefaultSmsPackage(MainActivity.this)).putExtra("android.intent.extra.TEXT", spokenText));
                        }
                        return;
                    } catch (ActivityNotFoundException e) {
                        toastMessage = "SMS not installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();
            }

        });
        // Same flow as the other pinned handlers, with a different package and message.
        facebookButton = findViewById(R.id.fb_btn);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                facebookButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));

                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {
                        copyToClipboard();
                        startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage("com.facebook.katana").putExtra("android.intent.extra.TEXT", spokenText));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(MainActivity.this, "Facebook Not Installed", Toast.LENGTH_SHORT).show();
                        toastMessage = "Facebook not installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();

            }

        });
        // Same flow, pinned to a mail app package.
        gmailButton = findViewById(R.id.gmail_btn);
        gmailButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                gmailButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email_white));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));

                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {
                        copyToClipboard();
                        startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage("com.google.android.gm").putExtra("android.intent.extra.TEXT", spokenText));
                        return;
                    } catch (ActivityNotFoundException e) {
                        toastMessage = "Gmail not installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();

            }

        });
        // Same flow, pinned to a messaging app package.
        messengerButton = findViewById(R.id.msnger_btn);
        messengerButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                messengerButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));

                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {
                        copyToClipboard();
                        startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage("com.facebook.orca").putExtra("android.intent.extra.TEXT", spokenText));
                        return;
                    } catch (ActivityNotFoundException e) {
                        toastMessage = "Messgener not installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();
            }

        });
        // Same flow, pinned to a microblogging app package.
        twitterButton = findViewById(R.id.twitter_btn);
        twitterButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                twitterButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                shareButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    try {
                        copyToClipboard();
                        startActivity(new Intent("android.intent.action.SEND").setType("text/plain").setPackage("com.twitter.android").putExtra("android.intent.extra.TEXT", spokenText));
                        return;
                    } catch (ActivityNotFoundException e) {
                        toastMessage = "Twitter not installed.";
                        Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();
            }

        });
        // The only share path that is not pinned to a package. Instead it lets the user pick any
        // app that accepts plain text.
        shareButton = findViewById(R.id.choser_btn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                inputTextView = findViewById(R.id.input_text);
                shareButton.setBackground(getResources().getDrawable(R.drawable.button_shape_));
                shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));

                instagramButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                instagramButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_insta_purple));

                whatsappButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                whatsappButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_wp_purple));

                smsButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                smsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg));

                facebookButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                facebookButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb_purple));

                gmailButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                gmailButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_email));

                messengerButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                messengerButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_messanger_purple));

                twitterButton.setBackground(getResources().getDrawable(R.drawable.myshadow));
                twitterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tweeter_purple));
                // The same non-blank check as the pinned handlers. Whitespace-only text ends at
                // the "Enter Voice" toast.
                spokenText = inputTextView.getText().toString();
                if (inputTextView.getText().toString().trim().length() != 0) {
                    copyToClipboard();
                    // Unlike the pinned intents, this one also carries shareSubject, so targets
                    // that read a subject, such as mail apps, get a prefilled one.
                    Intent sharingIntent = new Intent("android.intent.action.SEND");
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra("android.intent.extra.SUBJECT", shareSubject);
                    sharingIntent.putExtra("android.intent.extra.TEXT", spokenText);
                    // Wrapping the intent in createChooser shows the system picker every time,
                    // even when the user has set a default handler for SEND.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    return;
                }
                Toast.makeText(MainActivity.this, "Enter Voice", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Wires only the mic button. It uses a touch listener instead of a click listener, so
     * recognition starts the moment the finger goes down.
     */
    @Override
    public void initListeners(Bundle savedInstanceState) {
        speakBtn = findViewById(R.id.speek_btn);
        speakBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent me) {
                switch (me.getAction()) {
                    // Returning true on ACTION_DOWN claims the gesture, which is what lets this
                    // view receive the rest of its events, such as ACTION_UP.
                    case MotionEvent.ACTION_DOWN:
                        startSpeechRecognition();
                        return true;
                    // Release is consumed but does nothing. Recognition runs in its own activity
                    // and is not stopped when the finger lifts.
                    case MotionEvent.ACTION_UP:
                        return true;
                    // Other actions, such as MOVE or CANCEL, are left unconsumed.
                    default:
                        return false;
                }
            }
        });
    }


    /**
     * The layout resource that holds every view id looked up in this class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    /**
     * Launches the platform speech recognizer and hands it the free-form model, the language field
     * and a prompt string. The text comes back asynchronously through onActivityResult with
     * speechRequestCode.
     */
    private void startSpeechRecognition() {
        speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // The free-form model is meant for general dictation rather than short command phrases.
        speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        speechIntent.putExtra("android.speech.extra.LANGUAGE", language);
        speechIntent.putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt));
        try {
            // The result comes back later through onActivityResult, not from this call.
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            // Devices with no activity for RECOGNIZE_SPEECH land here and get a toast instead of a
            // crash.
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the recognizer's output and appends the best match to the field, keeping whatever
     * text was already there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The field is re-looked-up before use, as in the share handlers.
        inputTextView = findViewById(R.id.input_text);
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK counts. A cancelled or failed recognition, or a result with another
        // request code, leaves the text field untouched.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && intent != null) {
            // The recognizer returns its candidates best-first under the RESULTS extra, and only
            // index 0 is used.
            micTextMatches = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            // For example, a best match of "HELLO there" is turned into "Hello there".
            CharSequence inputText = capitalize("" + micTextMatches.get(0));
            // The two trailing spaces separate dictations. After two results the field reads
            // "Hello there  How are you  ".
            inputTextView.append(inputText + "  ");
        }
    }

    /**
     * Adds no behavior of its own beyond the superclass. The back button's handler routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches on the clicked view's id. It handles only clear_btn and copy_btn and ignores
     * every other id.
     */
    public void onBtnCLick(View v) {
        inputTextView = findViewById(R.id.input_text);
        switch (v.getId()) {
            // Empties the field. The clipboard and spokenText are left as they were.
            case R.id.clear_btn:
                inputTextView.setText("");
                return;
            // This path checks isEmpty without trimming, so unlike the share buttons it will copy
            // text made only of whitespace.
            case R.id.copy_btn:
                spokenText = inputTextView.getText().toString();
                // The clip label is set to the text itself, and a toast confirms the copy. Empty
                // text returns silently.
                if (!spokenText.isEmpty()) {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(spokenText, spokenText));
                    Toast.makeText(this, "Text Copy to clipboard", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Copies the current field text to the primary clip, using the text as its own label. It
     * relies on inputTextView already being assigned, which each caller does first, and it does
     * nothing for an empty string.
     */
    private void copyToClipboard() {
        String textToCopy = inputTextView.getText().toString();
        // Whitespace-only text would be copied, but every caller has already rejected it with its
        // trimmed check.
        if (!textToCopy.isEmpty()) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(textToCopy, textToCopy));
        }
    }

    /**
     * Resets the resumed flag every time the activity returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = false;
        // Builds the flag emoji from the country code's regional indicator symbols
        String countryCode = "US";
        int firstChar = Character.codePointAt(countryCode, 0) - 65 + 0x1F1E6;
        int secondChar = Character.codePointAt(countryCode, 1) - 65 + 0x1F1E6;
        String countryFlag = new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));

        String countryName = countryFlag + "English (United States)";
    }

    /**
     * Destroying the banner before super.onDestroy stops it from loading and releases the
     * resources it holds for this activity.
     */
    @Override
    protected void onDestroy() {
        // The banner holds this activity and its loader, so it is released with the screen.
        adView.destroy();
        // The superclass teardown runs only after the ad view has been released.
        super.onDestroy();
    }

}
