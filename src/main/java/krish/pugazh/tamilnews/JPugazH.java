/*
 * Shows an About dialog. The dialog has a colored version line read from the package manager, then
 * the app's about text and developer contact lines with clickable links. Its title is the app
 * name. VersionName returns "Unknown" when the package lookup throws.
 */
package krish.pugazh.tamilnews;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class JPugazH {
    TextView tb;

    // retrieve version name from package info
    static String VersionName(final Context context) {
        // This is returned only when getPackageInfo throws.
        String versionName = "Unknown";
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        return versionName;
    }

    public static void show(final Activity context) {


        View ablv = null;
        TextView abt = null;

        // This text is appended after the version line, so the dialog reads the version first and
        // then this block.
        SpannableString pz = new SpannableString("\n" + context.getString(R.string.about) + "\nDeveloped by\n\t  Jane Doe" + "\n\nEmail support at\n\t  support@developer.example");
        try {
            LayoutInflater li = context.getLayoutInflater();

            ablv = li.inflate(R.layout.aboutbox, context.findViewById(R.id.sv));
            abt = ablv.findViewById(R.id.abt);
        } catch (Exception e) {
            // If inflation or the lookup fails, a bare TextView becomes both the text target and
            // the whole dialog content.
            abt = new TextView(context);
            ablv = abt;
        }

        String versionstring = VersionName(context);
        String versionLine = "<b><font color=#BFFF00>" + "\t\t\t\t\t\t  Version " + versionstring + "</font></b>";
        // setText replaces any text the layout defines, and the plain contact block is then
        // appended after it.
        abt.setText(Html.fromHtml(versionLine));
        abt.append(pz);
        // Linkify.ALL turns the support email in the appended block into a clickable link. It must
        // run after the append.
        Linkify.addLinks(abt, Linkify.ALL);

        AlertDialog.Builder adb = new AlertDialog.Builder(context);

        String title = "<b><font color=#136ad5>" + context.getString(R.string.app_name) + "</font></b>";
        TextView tb = new TextView(context);
        tb.setText(Html.fromHtml(title));

        adb.setTitle(tb.getText());
        adb.setCancelable(true);
        adb.setIcon(R.mipmap.tn);
        adb.setPositiveButton("OK", null);
        adb.setView(ablv);
        adb.show();

    }
}
