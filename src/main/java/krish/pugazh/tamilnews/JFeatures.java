/*
 * Shows a features dialog. It fills a header TextView from the features layout with a yellow
 * version line, followed by a white feature list, then wraps the view in an AlertDialog with an
 * HTML-styled title. If inflation or the lookup throws, a plain TextView is used both as the
 * content view and as the text target, so the dialog still appears.
 */
package krish.pugazh.tamilnews;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class JFeatures {
    public static void show(final Activity context) {

        String featuresStr = "Features:" +
                "\n\t1. Read headlines and content from top tamil newspapers." +
                "\n\t2. A truly best feature! " +
                "Share it instantly in no time cosily. Share options includes Facebook, WhatsApp, Gmail etc." +
                "\n\t3. Efficient viewing ability for all smart phones with easy user interface.";

        View ablv = null;
        TextView hd = null;

        try {
            LayoutInflater li = context.getLayoutInflater();

            ablv = li.inflate(R.layout.features, context.findViewById(R.id.sc1));
            hd = ablv.findViewById(R.id.hd);

        } catch (Exception e) {
            // The new TextView serves as the whole dialog content here, so all later text styling
            // goes onto it.
            hd = new TextView(context);
            ablv = hd;
        }

        SpannableString vs = new SpannableString("\t\t\t\t\t\t\t VERSION 5.0");
        vs.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, vs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Size, typeface and gravity apply to the whole TextView, not to the appended part. The
        // NORMAL and LEFT settings below therefore override these before display, and only the
        // color spans differ between the two parts.
        hd.setTextSize(14);
        hd.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        hd.setGravity(Gravity.CENTER);

        hd.append(vs);
        hd.append("\n");

        SpannableString fs = new SpannableString(featuresStr);
        fs.setSpan(new ForegroundColorSpan(Color.WHITE), 0, fs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        hd.setTextSize(14);
        hd.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        hd.setGravity(Gravity.LEFT);

        hd.append(fs);

        // This runs after both appends so that the whole final text is scanned for web, email and
        // phone patterns.
        Linkify.addLinks(hd, Linkify.ALL);

        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        String titl = "<b><font color=#4c0099>தமிழ் செய்தி</font></b>";

        TextView tb = new TextView(context);
        // The TextView only converts the HTML title into styled text, which getText then passes to
        // the builder.
        tb.setText(Html.fromHtml(titl));

        adb.setTitle(tb.getText());
        adb.setCancelable(true);
        adb.setIcon(R.mipmap.tn);
        // A null listener means OK simply dismisses the dialog.
        adb.setPositiveButton("OK", null);
        adb.setView(ablv);
        adb.show();
    }
}
